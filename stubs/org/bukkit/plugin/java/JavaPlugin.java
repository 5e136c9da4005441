// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private static final List<JavaPlugin> LOADED = Collections.synchronizedList(new ArrayList<>());
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private Logger logger;
	private boolean enabled;

	/** Called by the server right after construction, as the real plugin loader does. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		LOADED.removeIf(p -> p.getClass() == getClass());
		LOADED.add(this);
	}

	public void onEnable() {}
	public void onDisable() {}

	/** Runs onEnable/onDisable on a change; a plugin whose onEnable throws stays disabled. */
	public final void setEnabled(boolean on) {
		if (enabled == on) return;
		enabled = on;
		try {
			if (on) onEnable();
			else onDisable();
		} catch (Throwable t) {
			enabled = false;
			throw t;
		}
	}

	public final boolean isEnabled() { return enabled; }
	public final Server getServer() { return server; }
	public final PluginDescriptionFile getDescription() { return description; }
	public final File getDataFolder() { return dataFolder; }
	/**
	 * Unlike Bukkit, this stub does not check that the command belongs to this plugin or retry
	 * under the plugin-name prefix.
	 */
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }
	public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream in = getResource("config.yml");
		if (in != null) config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save config.yml to " + dataFolder, e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) saveResource("config.yml", false);
	}

	public void saveResource(String path, boolean replace) {
		File out = new File(dataFolder, path);
		try (InputStream in = getResource(path)) {
			if (in == null) throw new IllegalArgumentException("The embedded resource '" + path + "' cannot be found");
			if (out.exists() && !replace) getLogger().warning("Could not save " + out + " because it already exists.");
			else {
				out.getParentFile().mkdirs();
				Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save " + out, e);
		}
	}

	/** Lines go to the server's logger as "[<plugin name>] message". */
	public Logger getLogger() {
		if (logger == null) {
			logger = new Logger(description.getName(), null) {
				public void log(LogRecord r) {
					r.setMessage("[" + getName() + "] " + r.getMessage());
					super.log(r);
				}
			};
			logger.setParent(server.getLogger());
		}
		return logger;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// Searches plugins registered through init by type, while Bukkit takes the plugin that
		// owns the class's loader.
		for (JavaPlugin p : LOADED) if (clazz.isInstance(p)) return clazz.cast(p);
		throw new IllegalArgumentException(clazz.getName() + " is not a loaded plugin");
	}
}
