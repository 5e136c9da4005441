// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private final Action action;
	private final ItemStack item;
	private boolean cancelled;

	public PlayerInteractEvent(Player who, Action action, ItemStack item) { super(who); this.action = action; this.item = item; }

	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * A bare flag in this stub, while Bukkit's cancel denies both block use and item use.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
