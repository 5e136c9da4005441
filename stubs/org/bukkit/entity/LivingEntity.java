// Stand-in for Bukkit's LivingEntity (Damageable flattened in).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
	double getHealth();
	double getMaxHealth();
	void setHealth(double health);
}
