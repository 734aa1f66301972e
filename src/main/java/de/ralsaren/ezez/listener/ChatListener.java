/*
 * Watches chat for the exact keyword "EzEzPermission", in any letter case, and answers only the
 * sender with two lines naming the permission the EzEz commands need.
 */
package de.ralsaren.ezez.listener;

import de.ralsaren.ezez.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		//Player-Variable
		Player p = e.getPlayer();
		
		//EzEz Keyword!
		if(e.getMessage().equalsIgnoreCase("EzEzPermission")) {
			// The event is not cancelled, so the keyword itself still appears in public chat.
			p.sendMessage(Main.prefix + " §2Du benötigst Berechtigungen um bei EzEz Befehle auszuführen!");
			p.sendMessage(Main.prefix + " §4Kontktiere den Owner um Rechte =  ezez.perm  zu bekommen.");
			
		}
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		
	}
	
	
	
	
	
	
	
	
	
	
	
	

}
