// Stand-in for Bukkit's EntityDamageEvent (no armour: final damage = damage).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private double damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity damagee, double damage) { super(damagee); this.damage = damage; }

	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	/**
	 * Bukkit sums every damage modifier here, but this stub returns the damage as given.
	 */
	public double getFinalDamage() { return damage; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
