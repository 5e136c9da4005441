/*
 * Checks every loaded Bukkit world that has a level.dat file in its folder, and throws an
 * ApplicationException when the world registry reports a null readiness or time left.
 */
package app.worldcheck;

import app.ApplicationException;
import app.core.Worlds;
import app.core.checks.Checks.Check;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class WorldCheck implements Check {
	@Override
	public void run() {
		for (World world : Bukkit.getWorlds()) {
			// worlds without saved level data are skipped
			if (!(new File(world.getWorldFolder(), "level.dat").exists())) {
				continue;
			}
			Worlds.WorldStatus status = Worlds.registry.statusOf(world);
			if ( (status.isReady() == null) || (status.getTimeLeft() == null) ) {
				throw new ApplicationException("Got Null");
			}
		}
	}
}
