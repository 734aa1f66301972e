// Stand-in for the Bukkit API: the console, and the base of every player.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	private final String name;
	protected boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	// Each message is printed with who receives it
	public void sendMessage(String message) {
		Bukkit.getServer().out.println("[" + name + "] " + message);
	}

	// Permissions no plugin declares belong to ops; the console holds them all
	public boolean hasPermission(String permission) {
		// Declared defaults and granted permissions are ignored.
		return op;
	}
}
