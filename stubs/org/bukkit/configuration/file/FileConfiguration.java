// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.*;

public abstract class FileConfiguration extends MemorySection implements Configuration {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private MemorySection defaults;

	public FileConfigurationOptions options() { return options; }

	/**
	 * Accepts null, which Bukkit rejects, and fails the cast for any Configuration that is not a
	 * MemorySection.
	 */
	public void setDefaults(Configuration defaults) { this.defaults = (MemorySection) defaults; }

	public MemorySection getDefaultSection() { return defaults; }

	public void save(File file) throws IOException {
		if (options.copyDefaults() && defaults != null) copyMissing(((FileConfiguration) defaults).map, map);
		if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> from, Map<String, Object> to) {
		from.forEach((k, v) -> {
			Object mine = to.get(k);
			if (mine instanceof Map && v instanceof Map) copyMissing((Map<String, Object>) v, (Map<String, Object>) mine);
			else if (mine == null) to.put(k, v instanceof Map ? copyOf((Map<String, Object>) v) : v instanceof List<?> l ? new ArrayList<>(l) : v);
		});
	}

	private static Map<String, Object> copyOf(Map<String, Object> m) {
		Map<String, Object> c = new LinkedHashMap<>();
		copyMissing(m, c);
		return c;
	}

	/** Replaces this config's values with the file's. */
	public void load(File file) throws Exception { loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8)); }

	public abstract String saveToString();

	public abstract void loadFromString(String contents) throws Exception;
}
