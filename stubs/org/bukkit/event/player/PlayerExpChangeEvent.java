// Stand-in for Bukkit's PlayerExpChangeEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerExpChangeEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
	private int amount;

	public PlayerExpChangeEvent(Player who, int amount) { super(who); this.amount = amount; }

	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
}
