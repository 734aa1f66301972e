/*
 * Handles /addop: a sender holding ezez.perm.addop names one online player, who is made operator
 * and told who did it, while the sender gets a confirmation. Nothing casts the sender to Player,
 * so the console can run it too.
 */
package de.ralsaren.ezez.commands;

import de.ralsaren.ezez.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_addop implements CommandExecutor {
	public boolean onCommand(CommandSender s, Command cmd, String Label,
			String[] args) {

		// Command abfragen
		if (cmd.getName().equalsIgnoreCase("addop")) {

			// Berechtigung abfragen
			if (s.hasPermission("ezez.perm.addop")) {

				// 0 Args
				if (args.length == 0) {
					s.sendMessage(Main.prefix + " §cBitte benutze /addop <Spieler>!");
				}
				
				//1 Args
				else if(args.length == 1) {
					
					//Player ist online
					Player t = Bukkit.getPlayer(args[0]);
					// Bukkit.getPlayer returns null when no online player matches, so an offline
					// or misspelt name gets the error reply and no one is opped.
					if(t != null) {
						t.sendMessage(Main.prefix + " §2Du wurdest von§a " + s.getName() + " §2zum Operaotr ernannt!");
						t.setOp(true);
						// Echoes the typed argument, not the matched player's name, which can
						// differ because Bukkit.getPlayer also matches a name prefix.
						s.sendMessage(Main.prefix + " §2Du hast§a " + args[0] + " §2zum Operator ernannt!");
					}
					
					//Player ist Offline
					else {
						s.sendMessage(Main.prefix + " §cBei diesem Befehl ist ein unbekannter Fehler aufgetreten. Player = offline");
					}
				}
				
				
				// Keine Berechtigung
			} else {
				s.sendMessage(Main.prefix + " §cDu benötigst die Berechtigung:  §4ezez.perm.addop  §c!");

			}
		}
		// Returning true keeps Bukkit from adding the usage text after each reply.
		return true;
	}
}
