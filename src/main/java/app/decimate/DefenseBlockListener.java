package app.decimate;

import core.stat.type.StatCategory;
import core.stat.type.StatType;
import core.StatHolder;
import manager.StatManager;
import util.RandomUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class DefenseBlockListener implements Listener{

	public DefenseBlockListener(StatHolder statHolderParam){

		statHolder = statHolderParam;
		blockageStat = statHolderParam.getStatManager();
	}
	
	StatCategory defenseStat = StatCategory.DEFENSE;
	
	StatHolder statHolder;
	
	
	StatManager blockageStat ;
	
	

	public void onEntityDamageByEntity (EntityDamageByEntityEvent event) {
		
		// A hit that is already cancelled is skipped, so a block is never rolled or announced for
		// damage that will not land.
		if (event.isCancelled()) {
			
			return;
		}
		
		// Only players can block. Hits on other entities pass through unchanged.
		if ( event.getEntity() instanceof Player ) {
			
			
			final Player player = (Player)event.getEntity();


			// Players with the blockage stat may block the hit entirely
			if (blockageStat.getStats(player).hasStat(StatType.BLOCKAGE) && RandomUtil.chance(0.1D)) {
				
				player.sendMessage("§eBlocked");
				event.setDamage(0.0D);
				event.setCancelled(true);
			}
		}
	}
}
