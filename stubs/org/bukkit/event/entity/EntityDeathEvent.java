// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

public class EntityDeathEvent extends EntityEvent {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private int droppedExp;

	/**
	 * Takes no drop list, unlike Bukkit's.
	 */
	public EntityDeathEvent(LivingEntity what, int droppedExp) { super(what); this.droppedExp = droppedExp; }

	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
}
