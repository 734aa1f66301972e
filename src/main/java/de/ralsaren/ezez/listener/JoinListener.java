/*
 * On each player join, sends only that player a one-line version notice, prefixed with
 * Main.prefix.
 */
package de.ralsaren.ezez.listener;

import de.ralsaren.ezez.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		//Player-Variable
		Player p = e.getPlayer();
		
		//Player informieren
		p.sendMessage(Main.prefix + " §2Version: §a0.1");
		
		
	}
	
	
	
}
