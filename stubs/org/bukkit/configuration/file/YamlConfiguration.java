// Stand-in for Bukkit's YamlConfiguration, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	private static Yaml yaml() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		o.setIndent(2);
		return new Yaml(o);
	}

	public String saveToString() { return map.isEmpty() ? "" : yaml().dump(map); }

	public void loadFromString(String contents) {
		Object root = yaml().load(contents);
		// Throws IllegalArgumentException where Bukkit throws InvalidConfigurationException with
		// this message.
		if (root != null && !(root instanceof Map)) throw new IllegalArgumentException("Top level is not a Map.");
		map = root == null ? new LinkedHashMap<>() : stringKeys((Map<?, ?>) root);
	}

	private static Map<String, Object> stringKeys(Map<?, ?> m) {
		Map<String, Object> out = new LinkedHashMap<>();
		m.forEach((k, v) -> out.put(String.valueOf(k), v instanceof Map<?, ?> sub ? stringKeys(sub) : v));
		return out;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			if (file.exists()) c.loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			// Prints to standard error instead of logging through Bukkit.
			System.err.println("Cannot load " + file + ": " + e);
		}
		return c;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		try (BufferedReader r = new BufferedReader(reader)) {
			c.loadFromString(r.lines().collect(Collectors.joining("\n")));
		} catch (Exception e) {
			System.err.println("Cannot load configuration from stream: " + e);
		}
		return c;
	}
}
