// Stand-in for Bukkit's CommandSender (Permissible flattened in).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	boolean hasPermission(String name);
	boolean isOp();
	String getName();
}
