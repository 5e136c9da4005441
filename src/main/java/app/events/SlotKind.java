package app.events;

/**
 * Where the item of a PlayerSlotEvent sits.
 */
public enum SlotKind {
    HAND
}
