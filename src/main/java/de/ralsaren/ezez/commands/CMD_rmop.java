/*
 * Handles /rmop, the reverse of /addop: a sender holding ezez.perm.rmop names one online player,
 * whose operator status is removed, and both sides are told. Like /addop it accepts any sender,
 * console included.
 */
package de.ralsaren.ezez.commands;

import de.ralsaren.ezez.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_rmop implements CommandExecutor{
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		
		//Command abfragen
		if(cmd.getName().equalsIgnoreCase("rmop")) {
		
		//Berechtigungsabfrage
		if(s.hasPermission("ezez.perm.rmop")) {
			
			//Abfrage
			
			//0 Args
			if(args.length == 0) {
				s.sendMessage(Main.prefix + " §cBitte benutze /rmop <Spieler> <Grund>!");
				}
			
			//1 Arg
			else if(args.length == 1) {
				
				//Offline?
				Player t = Bukkit.getPlayer(args[0]);
				
				//Nicht offline, kann ausgeführt werden
				if(t != null) {
					// Reached only when Bukkit.getPlayer found an online match, so only players
					// currently online can be de-opped here.
					t.setOp(false);
					t.sendMessage(Main.prefix + " §4Dir wurde Op weggenommen!");
					// Uses the matched player's name, so the reply shows the full name even if
					// only a name prefix was typed.
					s.sendMessage(Main.prefix + " §2Du hast§a " + t.getName() + " §2Op weggenommen!");
					}
				else {
					s.sendMessage(Main.prefix + " §cBei diesem Befehl ist ein unbekannter Fehler aufgetreten. Player = offline");
				}
			}
			
			
			
			
			
			
			
			
			
			
			
				
				
			}
		
		//Keine Berechtigung
		else {
			s.sendMessage(Main.prefix + " §cDu benötigst die Berechtigung:  §4ezez.perm.rmop  §c!");
		}
		}
		// Returning true keeps Bukkit from adding the usage text after each reply.
		return true;
	}

}
