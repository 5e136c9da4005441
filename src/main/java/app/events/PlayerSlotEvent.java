/*
 * A cancellable Bukkit player event that carries an action type, a slot kind and two item stacks,
 * which listeners can replace. One static handler list is returned by both getHandlers and
 * getHandlerList, as Bukkit's event registration requires.
 */
package app.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public final class PlayerSlotEvent extends PlayerEvent implements Cancellable{
  /**
   * Static, so every instance shares the single list that listeners register against.
   */
  private static final HandlerList handlers = new HandlerList();
  
  /**
   * Starts false, so the event goes ahead unless a listener cancels it.
   */
  private boolean cancelled = false;

  @Override
  public final HandlerList getHandlers() {
    return handlers;
  }
  
  public static HandlerList getHandlerList() {
    return handlers;
  }

  @Override
  public final void setCancelled(boolean cancel) {
    this.cancelled = cancel;
  }

  @Override
  public final boolean isCancelled() {
    return this.cancelled;
  }
  
  private final ActionType actionType;
  private final SlotKind slotKind;
  /**
   * Not final, unlike the fields above, so listeners can swap either stack through the setters.
   */
  private ItemStack item;
  private ItemStack otherItem;

  /**
   * No argument is checked; nulls are stored as given.
   */
  public PlayerSlotEvent(Player who, ActionType actionType, SlotKind slotKind, ItemStack item, ItemStack otherItem) {
    super(who);
    this.actionType = actionType;
    this.slotKind = slotKind;
    this.item = item;
    this.otherItem = otherItem;
  }

  public final SlotKind getSlotKind() {
    return slotKind;
  }

  public final ItemStack getItem() {
    return item;
  }

  public final void setItem(ItemStack item) {
    this.item = item;
  }

  public final ItemStack getOtherItem() {
    return otherItem;
  }

  public final void setOtherItem(ItemStack otherItem) {
    this.otherItem = otherItem;
  }

  public final ActionType getActionType() {
    return actionType;
  }
}
