/*
 * Turns low health into lifesteal for players with the absorption perk. When a player survives a
 * hit that leaves them at or below a tenth of their maximum health, the perk is not on cooldown
 * and a 20% roll succeeds, their booster starts absorption. While the booster reports absorbing,
 * each hit the player deals heals them by its final damage, capped at maximum health.
 */
package app.decimate;

import app.plugin.BoosterPlugin;
import app.profile.stats.Perk;
import plugin.booster.player.PlayerBooster;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import config.BoosterManager;
import util.RandomUtil;

public class AbsorptionListener implements Listener {

    BoosterPlugin host;
    /**
     * Fetched once from the host at construction; both handlers look up the per-player booster
     * through it.
     */
    BoosterManager playerLevelManager;

    public AbsorptionListener(BoosterPlugin host) {
        this.host = host;
        this.playerLevelManager = host.getPlayerLevelManager();
    }

    @org.bukkit.event.EventHandler
    public void onDamageReceived(EntityDamageByEntityEvent event) {

        if (event.isCancelled()) {
            return;
        }

        if (event.getEntity() instanceof Player) {

            Player player = (Player) event.getEntity();

            // Lethal hits, down to one that leaves exactly zero health, are ignored.
            if (player.getHealth() - event.getFinalDamage() <= 0) {
                return;
            }

            // With maximum health 20 the limit is 2.0: health 6 and final damage 4.5 leave 1.5 and
            // continue, while leaving 3 returns.
            if (player.getHealth() - event.getFinalDamage() > player.getMaxHealth() * 0.10D) {
                return;
            }

            PlayerBooster tracker = this.playerLevelManager.getBooster(player);

            if (!tracker.hasPerk(Perk.ABSORBTION)) {
                return;
            }

            if (tracker.isOnCooldown(Perk.ABSORBTION)) {
                return;
            }

            // The random roll only happens after the perk and cooldown checks pass.
            if (!RandomUtil.chance(0.20D)) {
                return;
            }

            tracker.startAbsorption();
            player.sendMessage("§eAbsorbtion has been enabled for §d5 §eseconds");
        }
    }

    @org.bukkit.event.EventHandler
    public void onDamageDealt(EntityDamageByEntityEvent event) {

        if (event.isCancelled()) {
            return;
        }

        if (event.getDamager() instanceof Player) {

            Player player = (Player) event.getDamager();
            PlayerBooster tracker = this.playerLevelManager.getBooster(player);

            if (!tracker.hasPerk(Perk.ABSORBTION)) {
                return;
            }

            if (!tracker.isAbsorbing()) {
                return;
            }

            double health = player.getHealth();
            double finalDamage = event.getFinalDamage();

            // Health 18 plus damage 5 on a maximum of 20 sets 20, not 23.
            if (health + finalDamage > player.getMaxHealth()) {
                player.setHealth(player.getMaxHealth());
                return;
            }

            player.setHealth(health + finalDamage);

        }

    }

}
