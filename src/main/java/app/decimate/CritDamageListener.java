/*
 * Raises a player's hit on an entity by half when a random check on the attacker's crit damage
 * stat passes, reading that player's booster stats from the plugin's manager; cancelled events are
 * skipped.
 */
package app.decimate;

import config.BoosterManager;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;
import util.RandomUtil;

public class CritDamageListener implements Listener {

    Stat critDamage = Stat.CRIT_DAMAGE;
    BoosterPlugin plugin;
    BoosterManager playerLevelManager;


    public CritDamageListener(BoosterPlugin plugin){
        this.plugin = plugin;
        // The manager is fetched once here and reused for every later event.
        this.playerLevelManager = plugin.getPlayerLevelManager();

    }


  @org.bukkit.event.EventHandler
  public void onEntityDamageByEntity(EntityDamageByEntityEvent event){

    if(event.isCancelled()){
        return;
    }

      if(event.getDamager() instanceof Player){

          Player damager = (Player) event.getDamager();
          PlayerBooster stats = playerLevelManager.getBooster(damager);

          // A crit damage stat of 1 or less never crits
          if(stats.getValue(Stat.CRIT_DAMAGE) > 1){

              // The roll uses the crit damage multiplier, not the raw value checked above; a
              // failed roll leaves damage unchanged.
              if(!RandomUtil.chance(stats.getDamageMultiplier(critDamage))){
                return;
              }

              // Fixed factor whatever the stat's size, so 8 damage becomes 12.
              event.setDamage(event.getDamage() * 1.5);

          }
      }

  }

}
