// Stand-in for Bukkit's FixedMetadataValue (non-numbers parsed, else 0).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
	private final Object value;

	public FixedMetadataValue(Plugin owningPlugin, Object value) { this.value = value; }

	private double number() {
		if (value instanceof Number n) return n.doubleValue();
		try {
			return Double.parseDouble(String.valueOf(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The string "3.7" gives 3 here, while Bukkit's integer parse gives 0.
	 */
	public int asInt() { return value instanceof Number n ? n.intValue() : (int) number(); }
	public float asFloat() { return (float) number(); }
}
