// Stand-in for Bukkit's World.
package org.bukkit;

import java.io.File;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Three of World's methods.
 */
public interface World {
	File getWorldFolder();
	Location getSpawnLocation();
	Entity spawnEntity(Location location, EntityType type);
}
