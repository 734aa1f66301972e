/*
 * Plugin entry point: onEnable logs to the console, registers the join, chat and quit listeners
 * and binds each command name to its executor; onDisable logs the shutdown. The static prefix is
 * read by every command and listener for their messages.
 */
package de.ralsaren.ezez.main;

import de.ralsaren.ezez.commands.CMD_addop;
import de.ralsaren.ezez.commands.CMD_ezez;
import de.ralsaren.ezez.commands.CMD_feed;
import de.ralsaren.ezez.commands.CMD_rmop;
import de.ralsaren.ezez.listener.ChatListener;
import de.ralsaren.ezez.listener.JoinListener;
import de.ralsaren.ezez.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	//Vars
	public static String prefix = "§a[§2EzEZ§a]";
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + " §2wurde aktiviert!");
		
		//Manager
		PluginManager pm = Bukkit.getPluginManager();
		
		//Listener
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new QuitListener(), this);
		
		//Commands
		this.getCommand("ezez").setExecutor(new CMD_ezez());
		// getCommand returns null for a name missing from plugin.yml, so each of these names must
		// be declared there.
		this.getCommand("addop").setExecutor(new CMD_addop());
		this.getCommand("rmop").setExecutor(new CMD_rmop());
		this.getCommand("feed").setExecutor(new CMD_feed());
		
		
		
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + " §cwurde deaktiviert!");
	}
	
	

}
