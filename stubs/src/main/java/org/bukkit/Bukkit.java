// Stand-in for the Bukkit API: the static entry point, backed by the running StandInServer.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static StandInServer server;

	public static StandInServer getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	// Online players only, name in any case
	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches prefixes.
		return server.players.get(name.toLowerCase());
	}

	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) {
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}
}
