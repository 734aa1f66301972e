// Stand-in for the Bukkit API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	// The command plugin.yml declares, else null
	public Command getCommand(String name) {
		// Bukkit lower-cases the name first.
		return Bukkit.getServer().commands.get(name);
	}
}
