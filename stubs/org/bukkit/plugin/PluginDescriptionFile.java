// Stand-in for Bukkit's PluginDescriptionFile over the parsed plugin.yml.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PluginDescriptionFile {
	private final Map<?, ?> yaml;

	public PluginDescriptionFile(Map<?, ?> yaml) { this.yaml = yaml; }

	/**
	 * A missing key gives the text "null" in this stub, while Bukkit rejects a plugin.yml that
	 * lacks a name, version or main.
	 */
	public String getName() { return String.valueOf(yaml.get("name")); }
	public String getVersion() { return String.valueOf(yaml.get("version")); }
	public String getMain() { return String.valueOf(yaml.get("main")); }
	public String getFullName() { return getName() + " v" + getVersion(); }

	public List<String> getAuthors() {
		List<String> a = new ArrayList<>();
		if (yaml.get("author") != null) a.add(String.valueOf(yaml.get("author")));
		if (yaml.get("authors") instanceof List<?> l) l.forEach(x -> a.add(String.valueOf(x)));
		return a;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return yaml.get("commands") instanceof Map<?, ?> m ? (Map<String, Map<String, Object>>) m : Map.of();
	}
}
