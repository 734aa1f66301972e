/*
 * On each player quit, broadcasts a message to all online players naming the player who left,
 * using the shared Main.prefix.
 */
package de.ralsaren.ezez.listener;

import de.ralsaren.ezez.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		//Player-Variable
		Player p = e.getPlayer();
		
		//Msg
		Bukkit.broadcastMessage(Main.prefix + " §2Der Spieler§a " + p.getName() + " §2ist gequitet.");
		
		
		
	}
	

}
