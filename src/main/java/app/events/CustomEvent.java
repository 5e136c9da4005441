package app.events;

import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CustomEvent extends Event {
    
    public static HandlerList HANDLERS = new HandlerList();
    private boolean handled = false;
    
    private BoosterPlugin source;
    private int index;
    private int total;
    private int offset;
    private int count;
    private PlayerBooster target;
    private Detail detail;
    
    private boolean flag;
    private boolean cancelled;
    
    public CustomEvent(BoosterPlugin source, PlayerBooster target, int index, Detail detail, boolean flag) {
        this.source = source;
        this.target = target;
        this.index = index;
        // Target must not be null, since its total is read here; the total is copied once, so
        // later changes on the target do not show in getTotal.
        this.total = target.getTotal();
        // offset is fixed at construction from the target's total and the initial index
        this.offset = total + index;
        this.detail = detail;
        this.flag = flag;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(boolean value) {
        cancelled = value;
    }
    
    public boolean isFlagged() {
        return flag;
    }
    
    public Detail getDetail() {
        return detail;
    }
    
    /**
     * Offset is not recomputed: with total 10 and index 3 the offset is 13, and after setIndex(5)
     * getOffset still returns 13.
     */
    public void setIndex(int index) {
        this.index = index;
    }
    
    public int getIndex() {
        return index;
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
    
    public void setHandled(boolean handle) {
        this.handled = handle;
    }
    
    public boolean isHandled() {
        return handled;
    }

    @Override
    public HandlerList getHandlers() {
        // Must be the same list getHandlerList returns, so listeners registered there receive this
        // event.
        return HANDLERS;
    }
    
    // looked up by Bukkit when registering listeners for this event
    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
