// Stand-in for the Minecraft server: loads one plugin by its plugin.yml and runs typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public final PrintStream out;
	public final Map<String, Command> commands = new HashMap<>();
	final CommandSender console = new CommandSender("CONSOLE", true);
	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	// Reads plugin.yml through the loader, creates its main class and enables it
	public StandInServer(ClassLoader loader, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// join NAME, quit NAME, NAME: text (a chat line or /command), stop, else a console command
	public boolean run(String line) throws Exception {
		String[] w = line.trim().split(" ", 2);
		if (w[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (w[0].equals("join") && w.length == 2) {
			Player p = new Player(w[1]);
			players.put(w[1].toLowerCase(), p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		} else if (w[0].equals("quit") && w.length == 2 || w[0].endsWith(":")) {
			String name = w[0].equals("quit") ? w[1] : w[0].substring(0, w[0].length() - 1);
			Player p = Bukkit.getPlayer(name);
			String text = w.length == 2 ? w[1] : "";
			if (p == null) {
				out.println(name + " is not online");
			} else if (w[0].equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(p));
				players.remove(name.toLowerCase());
			} else if (text.startsWith("/")) {
				dispatch(p, text.substring(1));
			} else {
				// The chat event runs synchronously on the caller's thread here. Bukkit normally
				// fires AsyncPlayerChatEvent for player chat off the main server thread.
				pluginManager.callEvent(new AsyncPlayerChatEvent(p, text));
			}
		} else if (!line.isBlank()) {
			dispatch(console, line.trim());
		}
		return true;
	}

	private void dispatch(CommandSender sender, String line) {
		String[] w = line.split(" +");
		Command cmd = commands.get(w[0].toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command: " + w[0]);
		} else {
			cmd.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	// java -jar bukkit-stand-in.jar PLUGIN.jar; lines come from standard input until stop or its end
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		StandInServer server = new StandInServer(loader, new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (server.run(line == null ? "stop" : line));
	}
}
