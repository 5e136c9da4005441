// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }

	/**
	 * Bukkit's also takes quitMessage.
	 */
	public PlayerQuitEvent(Player who) { super(who); }
}
