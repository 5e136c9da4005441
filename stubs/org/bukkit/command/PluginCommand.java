// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import java.util.logging.Level;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, String description, String usage, Plugin owner) {
		super(name, description, usage);
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * Skips Bukkit's permission test, and with no executor fails instead of calling the owning
	 * plugin's onCommand.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean ok;
		try {
			if (!owner.isEnabled()) throw new IllegalStateException("plugin " + owner.getDescription().getFullName() + " is disabled");
			ok = executor != null && executor.onCommand(sender, this, label, args);
		} catch (Throwable t) {
			Bukkit.getServer().getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + label + "' in plugin " + owner.getDescription().getFullName(), t);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
		if (!ok && !getUsage().isEmpty()) {
			for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
		}
		return ok;
	}
}
