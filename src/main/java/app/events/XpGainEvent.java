/*
 * Carries one XP gain for a PlayerBooster through Bukkit's event system. The constructor snapshots
 * the target's total and the requested amount, and listeners may then change the amount, cancel
 * the event or mark it handled. Those two flags are only stored here.
 */
package app.events;

import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class XpGainEvent extends Event {
    
    /**
     * One static list serves every instance, so getHandlers and getHandlerList return the same
     * listeners.
     */
    public static HandlerList HANDLERS = new HandlerList();
    /**
     * Separate from cancelled, and like it starts false until a listener sets it.
     */
    private boolean handled = false;
    
    private BoosterPlugin source;
    private int amount;
    private int total;
    private int offset;
    private int count;
    private PlayerBooster target;
    private XpSource xpSource;
    
    private boolean announce;
    private boolean cancelled;
    
    public XpGainEvent(BoosterPlugin source, PlayerBooster target, int amount, XpSource xpSource, boolean announce) {
        this.source = source;
        this.target = target;
        this.amount = amount;
        // Read once, so getTotal keeps this snapshot even if the target's total changes later. A
        // null target throws a NullPointerException here.
        this.total = target.getTotal();
        // offset is fixed at construction from the target's total and the initial amount
        this.offset = total + amount;
        this.xpSource = xpSource;
        this.announce = announce;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(boolean value) {
        cancelled = value;
    }
    
    public boolean shouldAnnounce() {
        return announce;
    }
    
    public XpSource getXpSource() {
        return xpSource;
    }
    
    /**
     * Offset is not recomputed: with total 10 and amount 3 the offset is 13, and after setAmount(5)
     * getOffset still returns 13.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }
    
    public int getAmount() {
        return amount;
    }
    
    public int getTotal() {
        return total;
    }
    
    public int getOffset() {
        return offset;
    }
    
    public BoosterPlugin getSource() {
        return source;
    }
    
    public PlayerBooster getTarget() {
        return target;
    }
    
    /**
     * Setting this flag has no effect on amount or cancellation.
     */
    public void setHandled(boolean handle) {
        this.handled = handle;
    }
    
    public boolean isHandled() {
        return handled;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }
    
    // looked up by Bukkit when registering listeners for this event
    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
