package app.events;

/**
 * Where an XP gain comes from.
 */
public enum Detail {
    PlayerDamage, MobDamage, ExpBottle
}
