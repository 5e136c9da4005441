// Stand-in for Bukkit's EntityShootBowEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends EntityEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private final ItemStack bow;
	/**
	 * Final in this stub, unlike Bukkit, whose setProjectile lets listeners swap the projectile.
	 */
	private final Entity projectile;
	private final float force;
	private boolean cancelled;

	public EntityShootBowEvent(LivingEntity shooter, ItemStack bow, Entity projectile, float force) {
		super(shooter);
		this.bow = bow;
		this.projectile = projectile;
		this.force = force;
	}

	public LivingEntity getEntity() { return (LivingEntity) entity; }
	public ItemStack getBow() { return bow; }
	public Entity getProjectile() { return projectile; }
	public float getForce() { return force; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
