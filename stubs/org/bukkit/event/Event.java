// Stand-in for Bukkit's Event.
package org.bukkit.event;

public abstract class Event {
	public Event() {}
	/**
	 * The isAsync flag is dropped in this stub, while Bukkit keeps it.
	 */
	public Event(boolean isAsync) {}

	public String getEventName() { return getClass().getSimpleName(); }

	public abstract HandlerList getHandlers();
}
