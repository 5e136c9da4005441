// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.List;

/**
 * A small subset of Bukkit's methods.
 */
public interface ConfigurationSection {
	boolean isSet(String path);
	boolean isString(String path);
	boolean isList(String path);
	int getInt(String path);
	String getString(String path);
	List<String> getStringList(String path);
	ConfigurationSection getConfigurationSection(String path);
	void set(String path, Object value);
}
