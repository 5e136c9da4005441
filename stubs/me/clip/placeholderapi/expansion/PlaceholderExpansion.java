// Stand-in for PlaceholderAPI's expansion; register() hands it to the server.
package me.clip.placeholderapi.expansion;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

/**
 * register() hands the expansion to CraftServer, not PlaceholderAPI.
 */
public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();
	public abstract String getAuthor();
	public abstract String getVersion();

	public boolean canRegister() { return true; }
	public boolean persist() { return false; }
	public String onPlaceholderRequest(Player player, String params) { return null; }

	public boolean register() {
		if (!canRegister()) return false;
		((CraftServer) Bukkit.getServer()).addExpansion(this);
		return true;
	}
}
