// Stand-in for Bukkit's Configuration.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {
	void setDefaults(Configuration defaults);
}
