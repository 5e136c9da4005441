/*
 * Cancels damage that another entity deals to a player when the player's booster has the blockage
 * perk and a RandomUtil.chance(0.1D) roll succeeds, and tells the player. The constructor caches
 * the plugin's booster manager, which each event then uses for the lookup.
 */
package app.decimate;

import app.profile.stats.Stat;
import app.profile.stats.Perk;
import app.plugin.BoosterPlugin;
import config.BoosterManager;
import util.RandomUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DefenseBlockListener implements Listener{

	public DefenseBlockListener(BoosterPlugin plugin){

		this.plugin = plugin;
		playerLevelManager = plugin.getPlayerLevelManager();
	}
	
	Stat defenseStat = Stat.DEFENSE;
	
	BoosterPlugin plugin;
	
	
	BoosterManager playerLevelManager ;
	
	

	@org.bukkit.event.EventHandler
	public void onEntityDamageByEntity (EntityDamageByEntityEvent event) {
		
		// Returns early for hits that another listener already cancelled, so no block is rolled or
		// announced for them.
		if (event.isCancelled()) {
			
			return;
		}
		
		if ( event.getEntity() instanceof Player ) {
			
			
			final Player player = (Player)event.getEntity();


			// Players with the blockage stat may block the hit entirely
			if (playerLevelManager.getBooster(player).hasPerk(Perk.BLOCKAGE) && RandomUtil.chance(0.1D)) {
				
				player.sendMessage("§eBlocked");
				// Sets the damage to zero before cancelling the event.
				event.setDamage(0.0D);
				event.setCancelled(true);
			}
		}
	}
}
