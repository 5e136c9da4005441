// Stand-in for Bukkit's EntityType; getName() is the lower-case id.
package org.bukkit.entity;

import java.util.Locale;

public enum EntityType {
	ARMOR_STAND, ARROW, COW, IRON_GOLEM, PIG, PLAYER, SKELETON, THROWN_EXP_BOTTLE, ZOMBIE;

	public String getName() { return this == THROWN_EXP_BOTTLE ? "xp_bottle" : this == IRON_GOLEM ? "villager_golem" : name().toLowerCase(Locale.ROOT); }
}
