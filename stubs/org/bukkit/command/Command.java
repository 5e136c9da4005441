// Stand-in for Bukkit's Command.
package org.bukkit.command;

/**
 * Lacks Bukkit's aliases, permission and label fields.
 */
public abstract class Command {
	private final String name, description, usage;

	protected Command(String name, String description, String usage) {
		this.name = name;
		this.description = description;
		this.usage = usage;
	}

	public String getName() { return name; }
	public String getDescription() { return description; }
	public String getUsage() { return usage; }

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
