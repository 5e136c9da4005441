/*
 * Turns a hit by a player on another entity into an XpGainEvent for that player, if damage
 * experience is enabled. The attacker is either the damager itself or the player who shot a
 * projectile. The per-hit amount is read from the plugin config under XP-GAIN-PER-HIT, keyed by
 * "player" or by the entity type name. It falls back to the default key with a console warning,
 * and is scaled by the share of the target's health the hit removed. Monsters, golems and animals
 * share one branch, players have their own, and any other target raises no event.
 */
package app.expbottle;

import app.events.XpGainEvent;
import app.events.XpSource;
import app.plugin.BoosterPlugin;
import config.BoosterManager;
import plugin.booster.player.PlayerBooster;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Golem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DamageXpListener implements Listener {

    /**
     * Fetched once in the constructor, so the plugin's manager must already exist when this
     * listener is built.
     */
    BoosterManager playerLevelManager;
    private BoosterPlugin plugin;

    public DamageXpListener(BoosterPlugin plugin) {
        this.plugin = plugin;
        this.playerLevelManager = plugin.getPlayerLevelManager();
    }

    /**
     * MONITOR runs after other handlers, so the cancellation check below sees the final outcome of
     * the hit.
     */
    @org.bukkit.event.EventHandler(priority = org.bukkit.event.EventPriority.MONITOR)
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {

        if (event.isCancelled()) { return; }
        if (!plugin.isDamageExperienceEnabled()) { return; }

        // Assigning the Player
        Player player = null;
        if (event.getDamager() instanceof Player) {
            player = (Player) event.getDamager();
        }
        // A projectile whose shooter is not a player leaves player null, and the handler then
        // returns.
        if (event.getDamager() instanceof Projectile) {
            Object shooter = ((Projectile) event.getDamager()).getShooter();
            if (shooter instanceof Player) {
                player = (Player) shooter;
            }
        }
        if (player == null) return;

        // Self damage prevention
        if (event.getEntity() == player) { return; }

        PlayerBooster xpPlayer = playerLevelManager.getBooster(player);

        // Is XP disabled for the player?
        if (plugin.getLevelStore().isMaxLevel(player)) { return; }

        int xpAmount = 0;

        // Hitting a player
        if (event.getEntity() instanceof Player) {

            try {
                xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT.player");
                // A stored value of 0 counts as unset, so configuring 0 still results in the
                // default amount.
                if (xpAmount == 0) {
                    warnNotSet("player");
                    xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT.default");
                }
            } catch (NullPointerException ex) {
                warnNotSet("XP-GAIN-PER-HIT.player");
                xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT.default");
            }

            // Scale by the share of health taken and round to an int
            xpAmount = (int) Math.round(xpAmount * healthRatio(event.getFinalDamage(), (Player) event.getEntity()));
            // Example: a default of 10 and 5 damage on a player with 20 max health gives round(10
            // × 0.25) = 3.
            Bukkit.getPluginManager().callEvent(new XpGainEvent(plugin, xpPlayer, xpAmount, XpSource.PlayerDamage, false));



            // Hitting a mob
        } else if (event.getEntity() instanceof Monster || event.getEntity() instanceof Golem || event.getEntity() instanceof Animals) {
            // The cast holds because Monster, Golem and Animals are all LivingEntity subtypes in
            // Bukkit.
            LivingEntity entity = (LivingEntity) event.getEntity();

            // Held item without meta: fixed amount of 1
            if (!player.getItemInHand().hasItemMeta() || player.getItemInHand().equals(Material.AIR)) {
                // This branch raises a flat 1 XP, unscaled, and returns before any config lookup.
                Bukkit.getPluginManager().callEvent(new XpGainEvent(plugin, xpPlayer, 1, XpSource.MobDamage, false));
                return;
            }

            // Amount configured per entity type
            try {
                // The key is built from the entity type's name, so each mob type can have its own
                // amount.
                xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT." + entity.getType().getName());
                if (xpAmount == 0) {
                    warnNotSet(entity.getType().getName());
                    xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT.default");
                }
            } catch (NullPointerException ex) {
                warnNotSet(entity.getType().getName());
                xpAmount = plugin.getConfig().getInt("XP-GAIN-PER-HIT.default");
            }
            // Scale by the share of health taken and round to an int
            xpAmount = (int) Math.round(xpAmount * healthRatio(event.getFinalDamage(), entity));
            Bukkit.getPluginManager().callEvent(new XpGainEvent(plugin, xpPlayer, xpAmount, XpSource.MobDamage, false));

        }

    }

    private void warnNotSet(String entity) {
        // The § codes colour the message red, show the entity name in yellow, then switch back to
        // red.
        Bukkit.getConsoleSender().sendMessage("§cThe XP-GAIN-PER-HIT for §e" + entity + " §c is not set! Using default.");
    }

    /**
     * Damage is capped at the remaining health, so overkill counts only what was left. Example: 30
     * damage on an entity with 8 of 20 health gives 8 / 20 = 0.4.
     */
    private double healthRatio(double damage, LivingEntity entity) {
        double shearDamage = damage;
        if (damage > entity.getHealth()) {
            shearDamage = entity.getHealth();
        }
        return shearDamage / entity.getMaxHealth();
    }

    /**
     * Same calculation for players; Java picks this overload for the Player cast because it is the
     * more specific type.
     */
    private double healthRatio(double damage, Player entity) {
        double shearDamage = damage;
        if (damage > entity.getHealth()) {
            shearDamage = entity.getHealth();
        }
        return shearDamage / entity.getMaxHealth();
    }

}
