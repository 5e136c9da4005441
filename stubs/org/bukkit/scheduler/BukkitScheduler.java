// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);
	BukkitTask runTask(Plugin plugin, Runnable task);
	void cancelTask(int taskId);
}
