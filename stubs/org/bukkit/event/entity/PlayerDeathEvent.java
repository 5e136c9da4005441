// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
	/**
	 * Bukkit's also takes drops.
	 */
	public PlayerDeathEvent(Player player, int droppedExp) { super(player, droppedExp); }
}
