// Stand-in for Bukkit's ExpBottleEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.HandlerList;

public class ExpBottleEvent extends EntityEvent {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private int exp;
	/**
	 * Write-only in this stub, while Bukkit also offers getShowEffect.
	 */
	private boolean showEffect;

	public ExpBottleEvent(Entity bottle, int exp) { super(bottle); this.exp = exp; }

	public int getExperience() { return exp; }
	public void setExperience(int exp) { this.exp = exp; }
	public void setShowEffect(boolean showEffect) { this.showEffect = showEffect; }
}
