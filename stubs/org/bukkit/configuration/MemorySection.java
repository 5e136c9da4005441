// Stand-in for Bukkit's MemorySection: nested maps, falling back to the root's defaults.
package org.bukkit.configuration;

import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;

public class MemorySection implements ConfigurationSection {
	protected Map<String, Object> map;
	private final FileConfiguration root;
	private final String path;

	protected MemorySection() {
		map = new LinkedHashMap<>();
		root = (FileConfiguration) this;
		path = "";
	}

	private MemorySection(FileConfiguration root, String path, Map<String, Object> map) {
		this.root = root;
		this.path = path;
		this.map = map;
	}

	private String full(String p) { return path.isEmpty() ? p : path + "." + p; }

	private static Object find(Object node, String p) {
		for (String k : p.split("\\.", -1)) {
			if (!(node instanceof Map)) return null;
			node = ((Map<?, ?>) node).get(k);
		}
		return node;
	}

	private Object own(String p) { return find(map, p); }

	private Object get(String p) {
		Object v = own(p);
		MemorySection d = root.getDefaultSection();
		return v != null || d == null ? v : find(d.map, full(p));
	}

	public boolean isSet(String p) { return own(p) != null || root.options().copyDefaults() && get(p) != null; }
	public boolean isString(String p) { return get(p) instanceof String; }
	public boolean isList(String p) { return get(p) instanceof List; }
	public int getInt(String p) { return get(p) instanceof Number n ? n.intValue() : 0; }

	public String getString(String p) {
		Object v = get(p);
		return v == null || v instanceof Map ? null : v.toString();
	}

	public List<String> getStringList(String p) {
		List<String> out = new ArrayList<>();
		if (get(p) instanceof List<?> l) for (Object o : l) if (o != null && !(o instanceof Map || o instanceof List)) out.add(o.toString());
		return out;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String p) {
		Object v = own(p);
		// With the section only in the defaults, this returns the defaults' own section, so set()
		// on it writes into the defaults; Bukkit instead creates an empty section in this config.
		if (v == null && root.getDefaultSection() != null) return root.getDefaultSection().getConfigurationSection(full(p));
		return v instanceof Map ? new MemorySection(root, full(p), (Map<String, Object>) v) : null;
	}

	@SuppressWarnings("unchecked")
	public void set(String p, Object value) {
		String[] keys = p.split("\\.");
		Map<String, Object> m = map;
		for (int i = 0; i < keys.length - 1; i++) {
			Object next = m.get(keys[i]);
			if (!(next instanceof Map)) m.put(keys[i], next = new LinkedHashMap<String, Object>());
			m = (Map<String, Object>) next;
		}
		if (value == null) m.remove(keys[keys.length - 1]);
		else m.put(keys[keys.length - 1], value);
	}
}
