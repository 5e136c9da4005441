package app.events;

/**
 * Where an XP gain comes from.
 */
public enum XpSource {
    PlayerDamage, MobDamage, ExpBottle
}
