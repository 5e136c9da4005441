package events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import plugin.booster.player.PlayerBooster;

/**
 * Fired when a player redeems one of their XP boosters in the profile menu.
 */
public class BoosterUseEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();

    private final PlayerBooster state;

    public BoosterUseEvent(PlayerBooster state) {
        this.state = state;
    }

    public PlayerBooster getState() {
        return state;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
