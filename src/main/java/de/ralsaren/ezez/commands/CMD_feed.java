package de.ralsaren.ezez.commands;

import de.ralsaren.ezez.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /feed for the sender or a named online player; two or more arguments give no reply.
 */
public class CMD_feed implements CommandExecutor{
	/**
	 * The whole command requires a player sender, even when feeding someone else by name.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String Label, String[] args){
		
		//Command abfragen
		if(cmd.getName().equalsIgnoreCase("feed")){
			
		//Sender überprüfen
		if(s instanceof Player) {
			// Food level 20 is the full hunger bar; saturation is left unchanged.
			Player p = (Player) s;
			
			//Rechte abfragen
			if(p.hasPermission("ezez.perm")) {
			
				//0 Args
				if(args.length == 0) {
			
					//FoodLevel
					p.setFoodLevel(20);
			
					//Msg
					p.sendMessage(Main.prefix + " §2Du hast dein §aFoodLevel §2voll gemacht!");
			}
			
			//1 Args
			else if(args.length == 1) {
				
				//Spieler-Überprüfen
				Player t = Bukkit.getPlayer(args[0]);
				// A null result means no online player matches the name.
				if(t != null){
				
					//FoodLevel
					t.setFoodLevel(20);
				
					//Msg
					t.sendMessage(Main.prefix + " §2Dein FoodLevel wurde von§a " + p.getName() + " §2voll gemacht.");
					// The sender is echoed the typed name, not the resolved player's name.
					p.sendMessage(Main.prefix + " §2Du hast von§a " + args[0] + " §2das FoodLevel voll gemacht!");
					
					
				}
				
				//Player ist offline
				else{
					p.sendMessage(Main.prefix + " §cDieser Spieler ist offline!");
				}
			}
			}
			else{
				p.sendMessage(Main.prefix + " §cDu benötigst die Berechtigung:  §4ezez.perm  §c!");
			}
		}
		
			//Sender ist Console
			else {
				s.sendMessage(Main.prefix + " §cDu bist kein Spieler");
			}
		
		}
		
		// Returning true keeps Bukkit from adding the usage text after each reply.
		return true;
	}

}
