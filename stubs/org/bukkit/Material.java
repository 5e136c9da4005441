// Stand-in for Bukkit's Material.
package org.bukkit;

import java.util.Locale;

/**
 * Only a handful of Bukkit's materials.
 */
public enum Material {
	AIR, APPLE, BLAZE_POWDER, BOW, EXP_BOTTLE, FEATHER, GLASS_BOTTLE, IRON_CHESTPLATE, IRON_SWORD;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", "").replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
