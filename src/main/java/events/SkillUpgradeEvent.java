/*
 * Carries one stat upgrade for a player's PlayerBooster to Bukkit listeners, and any listener may
 * cancel it. isBlocked and isCancelled read the same flag.
 */
package events;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;

/**
 * Fired when a player with skill points clicks a stat in the profile menu; each upgrade costs one
 * point.
 */
public class SkillUpgradeEvent extends Event implements Cancellable {

    /**
     * Shared by every instance, because Bukkit finds handlers through the static getHandlerList.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final PlayerBooster profile;
    private final Stat skill;
    private boolean cancelled;

    public SkillUpgradeEvent(PlayerBooster profile, Stat skill, Inventory inventory) {
        this.profile = profile;
        this.skill = skill;
    }

    public PlayerBooster getProfile() {
        return profile;
    }

    public Stat getSkill() {
        return skill;
    }

    /**
     * Fixed at one point per upgrade, whatever the stat or its current level.
     */
    public int getCost() {
        return 1;
    }

    /**
     * Reads the same flag as isCancelled, so a cancel by any listener shows here too.
     */
    public boolean isBlocked() {
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
