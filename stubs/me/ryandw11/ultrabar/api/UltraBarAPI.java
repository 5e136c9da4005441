// Stand-in for UltraBar's API.
package me.ryandw11.ultrabar.api;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

/**
 * Only removes CraftServer's record.
 */
public class UltraBarAPI {
	public void deleteBar(UBossBar bar) { ((CraftServer) Bukkit.getServer()).deleteBar(bar); }
}
