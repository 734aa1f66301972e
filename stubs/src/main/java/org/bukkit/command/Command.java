// Stand-in for the Bukkit API: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {

	private final String name;
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// A false result shows the usage text, which plugin.yml leaves at /LABEL
	public void execute(CommandSender sender, String label, String[] args) {
		// Null executor: Bukkit uses the plugin.
		if (executor != null && !executor.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + label);
		}
	}
}
