// Stand-in for the Bukkit API: an online player, who joins as non-op with a full food level.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private int foodLevel = 20;

	public Player(String name) {
		super(name, false);
	}

	public void setOp(boolean op) {
		this.op = op;
		// Bukkit's setOp and setFoodLevel print nothing.
		Bukkit.getServer().out.println(getName() + (op ? " is now op" : " is no longer op"));
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		Bukkit.getServer().out.println(getName() + " food level: " + foodLevel);
	}
}
