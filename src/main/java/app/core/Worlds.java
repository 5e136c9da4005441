package app.core;

import app.ApplicationException;
import app.LevelStorage;

import java.io.File;
import java.io.IOException;

import org.bukkit.World;

/**
 * A world's status, read from the "Ready" and "TimeLeft" tags at the root of its level.dat; each is
 * null when its tag is absent.
 */
public class Worlds {
	public static final Worlds registry = new Worlds();

	public WorldStatus statusOf(World world) {
		try {
			return new WorldStatus(new LevelStorage(new File(world.getWorldFolder(), "level.dat")));
		} catch (IOException e) {
			throw new ApplicationException("Error when reading level data!", e);
		}
	}

	public static class WorldStatus {
		private final LevelStorage storage;

		WorldStatus(LevelStorage storage) {
			this.storage = storage;
		}

		public Boolean isReady() {
			return storage.get("Ready") == null ? null : storage.getFloat("Ready") != 0;
		}

		public Object getTimeLeft() {
			return storage.get("TimeLeft");
		}
	}
}
