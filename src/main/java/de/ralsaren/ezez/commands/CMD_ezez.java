/*
 * Handles /ezez, which only players holding ezez.perm may use. With no arguments it lists the
 * plugin's commands, one chat line each. With any arguments it only replies with a usage hint.
 * Console senders are refused before the permission is checked.
 */
package de.ralsaren.ezez.commands;

import de.ralsaren.ezez.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ezez implements CommandExecutor {

	/**
	 * The name test ignores case, so it matches the lowercase "ezez" command that Main binds to
	 * this executor.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String Label, String[] args) {

		// Command abfragen
		if (cmd.getName().equalsIgnoreCase("EzEZ")) {

			// Player überprüfen
			if (s instanceof Player) {

				// Player transform
				Player p = (Player) s;

				// Berechtigung abfragen
				if (p.hasPermission("ezez.perm")) {
					// 0 Arg
					if (args.length == 0) {
						// Each help line is sent as its own message, so every line carries
						// Main.prefix.
						p.sendMessage(Main.prefix + " §2/heile <Spieler> - Heilt einem bestimmten Spieler.");
						p.sendMessage(Main.prefix + " §2/feed <Spieler> - Gibt dem Spieler volle Hungerbalken..");
						p.sendMessage(Main.prefix + " §2/addop <Spieler> - Gibt einem bestimmten Spieler Op.");
						p.sendMessage(Main.prefix
								+ " §2/chatban <Spieler> - Gibt dem Spieler ChatBan. Nicht verfügbar in vers. 0.1 ");
						p.sendMessage(Main.prefix + " §2/rmop <Spieler> - Nimmt einem bestimmten Spieler Op weg.");
					} else {
						p.sendMessage(Main.prefix + " §2Bitte benutze nur /ezez !");
					}

				} else {
					p.sendMessage(Main.prefix + " §cDu benötigst die Berechtigung:  §4ezez.perm  §c!");
				}

				// Player ist Console
			} else {
				// This branch is reached before the permission test, so a non-player sender is
				// never checked for ezez.perm.
				s.sendMessage(Main.prefix + " §2Du musst ein Spieler sein um EzEZ zu verwenden!");
			}
		}
		// Returning true keeps Bukkit from adding the usage text after each reply.
		return true;
	}

}
