// Stand-in for the Bukkit API: a chat line; the stand-in calls it on the server's own thread.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not cancellable; message fixed.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {

	private final String message;

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
