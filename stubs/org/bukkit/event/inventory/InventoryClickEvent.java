// Stand-in for Bukkit's InventoryClickEvent (getInventory() is the top one).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private final HumanEntity who;
	private final Inventory inventory;
	private final int rawSlot;
	private final ItemStack current;
	/**
	 * A bare flag in this stub, while Bukkit stores a cancel as the DENY result.
	 */
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int rawSlot, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.current = current;
	}

	public HumanEntity getWhoClicked() { return who; }
	public Inventory getInventory() { return inventory; }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCurrentItem() { return current; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
