// Stand-in for Bukkit's Golem.
package org.bukkit.entity;

public interface Golem extends LivingEntity {}
