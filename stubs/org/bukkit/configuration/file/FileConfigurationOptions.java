// Stand-in for Bukkit's FileConfigurationOptions.
package org.bukkit.configuration.file;

/**
 * Only copyDefaults exists.
 */
public class FileConfigurationOptions {
	private boolean copyDefaults;

	public boolean copyDefaults() { return copyDefaults; }
	public FileConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
}
