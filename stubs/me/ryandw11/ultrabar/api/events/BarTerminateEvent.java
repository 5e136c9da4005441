// Stand-in for UltraBar's event for a bar that ran out.
package me.ryandw11.ultrabar.api.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BarTerminateEvent extends Event {
	private static final HandlerList handlers = new HandlerList();

	public HandlerList getHandlers() { return handlers; }
}
