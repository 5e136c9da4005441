/*
 * Defines a Bukkit event that carries a holder, an entry, an id and a count to listeners, which
 * read these values and may replace the id.
 */
package events;

import core.Holder;
import core.data.model.Entry;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CustomEvent
        extends Event {
    public static HandlerList HANDLER_LIST = new HandlerList();
    private Holder holder;
    private Entry other;
    private int count;
    private int id;

    public CustomEvent(Holder holderValue,
                       Entry otherValue,
                       int id, int count) {
        this.holder = holderValue;
        this.other = otherValue;
        this.count = count;
        this.id = id;
    }

    /**
     * The id is the only value listeners can change after construction.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Holder getHolder() {
        return holder;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public Entry getOther() {
        return other;
    }

    /**
     * Sets whether the event is async, leaving holder and other null and id and count at zero.
     */
    public CustomEvent(boolean async) {
        super(async);
    }

    public String getEventName() {
        return super.getEventName();
    }

    public HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit needs this static accessor beside getHandlers, and both return the one shared list.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }


}
