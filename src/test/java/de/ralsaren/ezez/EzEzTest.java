/*
 * Runs the plugin end to end through a StandInServer that start() builds fresh before each test,
 * which loads the main class named in plugin.yml, enables it and prints into buf. run feeds typed
 * lines to the server (join, quit, "NAME: text", stop, or a console command) and returns only what
 * those lines printed. has then checks that exact, colour-coded message lines are present. Between
 * steps the tests reach online players through Bukkit.getPlayer to set op or food level, and read
 * the food level back.
 */
package de.ralsaren.ezez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job through the stand-in server, which loads the plugin by its plugin.yml.
 */
public class EzEzTest {

	/**
	 * Every plugin message starts with this prefix. The § colour codes stay in it because has
	 * compares exact text.
	 */
	private static final String P = "§a[§2EzEZ§a] ";
	/**
	 * The enable message from start stays here until the first run resets it, so
	 * startsWithAllCommandsAndStops reads buf directly.
	 */
	private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		server = new StandInServer(getClass().getClassLoader(), new PrintStream(buf, true, "UTF-8"));
	}

	// What the server prints for the typed lines
	private String run(String... lines) throws Exception {
		buf.reset();
		for (String line : lines) {
			server.run(line);
		}
		return buf.toString("UTF-8");
	}

	private static void has(String out, String... lines) {
		for (String line : lines) {
			// Appending "\n" means the expected text must end where a printed line ends, so a
			// longer message with the same start does not pass. The full output is the failure
			// message.
			assertTrue(out, out.contains(line + "\n"));
		}
	}

	@Test
	public void startsWithAllCommandsAndStops() throws Exception {
		has(buf.toString("UTF-8"), "[CONSOLE] " + P + "§2wurde aktiviert!");
		// Each command answers the console once its executor is set
		assertEquals(4, run("ezez", "addop", "rmop", "feed").split("\\[CONSOLE\\] §a").length - 1);
		// Calling server.run directly skips the reset, so buf still holds the disable message.
		assertFalse(server.run("stop"));
		has(buf.toString("UTF-8"), "[CONSOLE] " + P + "§cwurde deaktiviert!");
	}

	@Test
	public void joinTellsVersion() throws Exception {
		has(run("join Alice"), "[Alice] " + P + "§2Version: §a0.1");
	}

	@Test
	public void quitReachesEveryone() throws Exception {
		String out = run("join Alice", "join Bob", "quit Alice");
		has(out, "[Bob] " + P + "§2Der Spieler§a Alice §2ist gequitet.", "[CONSOLE] " + P + "§2Der Spieler§a Alice §2ist gequitet.");
	}

	@Test
	public void chatKeywordInAnyCase() throws Exception {
		run("join Alice");
		has(run("Alice: ezezPERMISSION"), "[Alice] " + P + "§2Du benötigst Berechtigungen um bei EzEz Befehle auszuführen!",
				"[Alice] " + P + "§4Kontktiere den Owner um Rechte =  ezez.perm  zu bekommen.");
		// Extra words after the keyword get no reply at all. The keyword must therefore be the
		// whole message, with only its case free.
		assertEquals("", run("Alice: EzEzPermission bitte"));
	}

	@Test
	public void ezezListsCommands() throws Exception {
		run("join Alice");
		has(run("Alice: /ezez"), "[Alice] " + P + "§cDu benötigst die Berechtigung:  §4ezez.perm  §c!");
		// setOp also prints "Alice is now op", and an op passes every hasPermission check.
		Bukkit.getPlayer("Alice").setOp(true);
		String out = run("Alice: /EZEZ");
		has(out, "[Alice] " + P + "§2/heile <Spieler> - Heilt einem bestimmten Spieler.",
				"[Alice] " + P + "§2/rmop <Spieler> - Nimmt einem bestimmten Spieler Op weg.");
		assertEquals(5, out.split("\\[Alice\\] §a").length - 1);
		// Command.execute prints "/LABEL" only when the executor returns false.
		assertFalse(out, out.contains("/EZEZ\n"));
		has(run("Alice: /ezez help"), "[Alice] " + P + "§2Bitte benutze nur /ezez !");
		has(run("ezez"), "[CONSOLE] " + P + "§2Du musst ein Spieler sein um EzEZ zu verwenden!");
	}

	@Test
	public void addopMakesOperator() throws Exception {
		run("join Alice", "join Bob");
		// Bukkit.getPlayer lowercases the name, so "alice" finds Alice. The console reply echoes
		// the typed "alice", while Alice's message names the sender CONSOLE.
		String out = run("addop alice");
		has(out, "Alice is now op", "[Alice] " + P + "§2Du wurdest von§a CONSOLE §2zum Operaotr ernannt!",
				"[CONSOLE] " + P + "§2Du hast§a alice §2zum Operator ernannt!");
		assertFalse(out, out.contains("/addop\n"));
		has(run("Alice: /addop Bob"), "Bob is now op");
		has(run("addop"), "[CONSOLE] " + P + "§cBitte benutze /addop <Spieler>!");
		// Carl never joined, so the lookup gives null.
		has(run("addop Carl"), "[CONSOLE] " + P + "§cBei diesem Befehl ist ein unbekannter Fehler aufgetreten. Player = offline");
		run("join Dora");
		// Dora is not op, so her own /addop is refused and no setOp line appears.
		out = run("Dora: /addop Dora");
		has(out, "[Dora] " + P + "§cDu benötigst die Berechtigung:  §4ezez.perm.addop  §c!");
		assertFalse(out, out.contains("is now op"));
	}

	@Test
	public void rmopTakesOperator() throws Exception {
		run("join Alice", "join Bob", "addop Alice", "addop Bob");
		String out = run("rmop bob");
		has(out, "Bob is no longer op", "[Bob] " + P + "§4Dir wurde Op weggenommen!",
				"[CONSOLE] " + P + "§2Du hast§a Bob §2Op weggenommen!");
		assertFalse(out, out.contains("/rmop\n"));
		// Alice is still op here, so she can remove her own op. Afterwards her /rmop Bob is
		// refused.
		has(run("Alice: /rmop Alice"), "Alice is no longer op");
		has(run("rmop"), "[CONSOLE] " + P + "§cBitte benutze /rmop <Spieler> <Grund>!");
		has(run("rmop Carl"), "[CONSOLE] " + P + "§cBei diesem Befehl ist ein unbekannter Fehler aufgetreten. Player = offline");
		run("addop Bob");
		out = run("Alice: /rmop Bob");
		has(out, "[Alice] " + P + "§cDu benötigst die Berechtigung:  §4ezez.perm.rmop  §c!");
		assertFalse(out, out.contains("no longer op"));
	}

	@Test
	public void feedFillsFoodLevel() throws Exception {
		run("join Alice", "join Bob", "addop Alice");
		// A Player starts at food level 20, so both players are lowered first to make /feed
		// visible.
		Bukkit.getPlayer("Alice").setFoodLevel(3);
		Bukkit.getPlayer("Bob").setFoodLevel(5);
		String out = run("Alice: /feed");
		has(out, "[Alice] " + P + "§2Du hast dein §aFoodLevel §2voll gemacht!");
		assertFalse(out, out.contains("/feed\n"));
		assertEquals(20, Bukkit.getPlayer("Alice").getFoodLevel());
		// Bob's message names the sender by getName ("Alice"), while Alice's reply echoes the
		// typed "bob".
		has(run("Alice: /feed bob"), "[Bob] " + P + "§2Dein FoodLevel wurde von§a Alice §2voll gemacht.",
				"[Alice] " + P + "§2Du hast von§a bob §2das FoodLevel voll gemacht!");
		assertEquals(20, Bukkit.getPlayer("Bob").getFoodLevel());
		has(run("Alice: /feed Carl"), "[Alice] " + P + "§cDieser Spieler ist offline!");
		has(run("feed"), "[CONSOLE] " + P + "§cDu bist kein Spieler");
		// Resetting to 5 lets the unchanged 5 below prove that the refused /feed did nothing.
		Bukkit.getPlayer("Bob").setFoodLevel(5);
		has(run("Bob: /feed"), "[Bob] " + P + "§cDu benötigst die Berechtigung:  §4ezez.perm  §c!");
		assertEquals(5, Bukkit.getPlayer("Bob").getFoodLevel());
	}
}
