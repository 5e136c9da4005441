// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * A small subset of Bukkit's Server methods.
 */
public interface Server {
	ConsoleCommandSender getConsoleSender();
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	int broadcastMessage(String message);
	Collection<? extends Player> getOnlinePlayers();
	List<World> getWorlds();
	OfflinePlayer getOfflinePlayer(String name);
	Player getPlayer(String name);
	Inventory createInventory(InventoryHolder owner, int size, String title);
	Logger getLogger();
	PluginCommand getPluginCommand(String name);
}
