package app.decimate;

import combat.DamageBonus;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import player.PlayerStats;
import player.stats.modifier.StatModifier;
import player.stats.modifier.StatProfile;
import util.CritChecker;

public class CritDamageListener implements Listener {

    StatModifier critDamage = StatModifier.CRIT_DAMAGE;
    PlayerStats stats;
    DamageBonus damageBonus;


    public CritDamageListener(PlayerStats stats){
        this.stats = stats;
        this.damageBonus = stats.getDamageBonus();

    }


  public void onEntityDamageByEntity(EntityDamageByEntityEvent event){

    // Cancelled hits keep their damage and use no crit roll.
    if(event.isCancelled()){
        return;
    }

      if(event.getDamager() instanceof Player){

          Player damager = (Player) event.getDamager();
          // Shadows the stats field: the per-player profile comes from damageBonus, not
          // PlayerStats.
          StatProfile stats = damageBonus.getStats(damager);

          // A crit damage stat of 1 or less never crits
          if(stats.getValue(StatModifier.CRIT_DAMAGE) > 1){

              if(!CritChecker.isCritical(stats.getChance(critDamage))){
                return;
              }

              // The crit multiplier is a fixed 1.5 whatever the crit damage value, so 8 damage
              // becomes 12.
              event.setDamage(event.getDamage() * 1.5);

          }
      }

  }

}
