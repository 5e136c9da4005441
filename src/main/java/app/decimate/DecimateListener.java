/*
 * Raises the damage a player deals using the player's booster. If the booster's decimating flag is
 * set, the damage is multiplied again, both sides get a message, the flag is cleared and the
 * DAMAGE cooldown resets.
 */
package app.decimate;

import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import app.profile.stats.Stat;
import config.BoosterManager;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DecimateListener implements Listener {
  Stat damageStat = Stat.DAMAGE;
  BoosterPlugin plugin;
  BoosterManager playerLevelManager;

  public DecimateListener(BoosterPlugin plugin) {
    this.plugin = plugin;
    this.playerLevelManager = plugin.getPlayerLevelManager();
  }

  @org.bukkit.event.EventHandler
  public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
    // Skipping cancelled hits keeps the decimating flag and cooldown from being spent on damage
    // that never lands.
    if (event.isCancelled()) return;
    Player player;

    if (event.getDamager() instanceof Player) {
      player = (Player) event.getDamager();
      PlayerBooster damageStats = playerLevelManager.getBooster(player);

      // add a bonus scaled by the damager's damage stat
      event.setDamage(event.getDamage() + event.getDamage() * 
      damageStats.getDamageMultiplier(damageStat));

      // The 1.5 factor applies to the already boosted value, so base 10 with multiplier 0.2 gives
      // 12, then 18.
      if (damageStats.isDecimating()) {
        event.setDamage(event.getDamage() * 1.5D); // deal 150% damage
        player.sendMessage("§aYou §a§lDECIMATED §e" +
         (event.getEntity() instanceof Player ? event.getEntity().getName()
         : "a " + event.getEntity().getType().getName()) + "§a!");
        event.getEntity().sendMessage("§cYou were §c§lDECIMATED §cby §e" +
         event.getDamager().getName() + "§c!");
        // Clearing the flag limits each decimate to one hit.
        damageStats.setDecimating(false);
        damageStats.resetCooldown(damageStat);
      }
    }
  }
}
