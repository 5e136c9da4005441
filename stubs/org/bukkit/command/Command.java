// Stand-in for Bukkit's Command.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
	private final String name, description, usage;
	private final List<String> aliases;

	protected Command(String name, String description, String usage, List<String> aliases) {
		this.name = name;
		this.description = description;
		this.usage = usage;
		this.aliases = aliases;
	}

	public String getName() { return name; }
	public String getDescription() { return description; }
	public String getUsage() { return usage; }
	public List<String> getAliases() { return aliases; }

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
