// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	PluginDescriptionFile getDescription();
	FileConfiguration getConfig();
	void saveConfig();
	void reloadConfig();
	File getDataFolder();
	InputStream getResource(String filename);
	boolean isEnabled();
	Logger getLogger();
	Server getServer();
}
