// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerJoinEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }

	/**
	 * Bukkit's also takes joinMessage.
	 */
	public PlayerJoinEvent(Player who) { super(who); }
}
