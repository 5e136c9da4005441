package app.events;

/**
 * What the player does with the item of a PlayerSlotEvent.
 */
public enum ActionType {
    USE
}
