package app.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import app.plugin.BoosterPlugin;

public class ConfigManager {
	
	private BoosterPlugin plugin;
	/**
	 * The config handed out for each file name, so that reloadAll refreshes the objects callers hold.
	 */
	private HashMap loadedFiles = new HashMap();
	
	public ConfigManager(BoosterPlugin instance) {
		this.plugin = instance;
	}
	
	public String getPrefix() {
		// Each call saves, so missing default keys get written to disk.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
		return plugin.getConfig().getString("Prefix");
	}
	
	@SuppressWarnings("resource")
	public FileConfiguration loadConfig(String fileName) {
		File file = new File(plugin.getDataFolder(), fileName);
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		try {
			// Bundled defaults are optional; getResource returns null when the jar has none
			InputStream resource = plugin.getResource(fileName);
			if (resource != null) {
				InputStreamReader configFlieReader = new InputStreamReader(
						resource, "UTF8");
				YamlConfiguration defaultConfig = YamlConfiguration
						.loadConfiguration(configFlieReader);
				config.setDefaults(defaultConfig);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Copying defaults before saving writes keys found only in the bundled file into the
		// data-folder copy.
		config.options().copyDefaults(true);
		try {
			config.save(file);
			loadedFiles.put(fileName, config);
			return config;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// When the save fails, the loaded config is still handed out, but it is not added to loadedFiles.
		return config;
	}
	
	public void reloadAll(){
		plugin.reloadConfig();
		for (Object nFile : loadedFiles.keySet()) {
			try {
				((FileConfiguration) loadedFiles.get(nFile)).load(new File(plugin.getDataFolder(), (String) nFile));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
