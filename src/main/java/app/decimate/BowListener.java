/*
 * Tags arrows that players shoot from forge bows with the bow's damage and the draw force, then
 * raises the hit damage when such an arrow strikes. onShoot writes the "damage" and "drawback"
 * metadata onto the projectile, and onDamage reads both back. Arrows missing either key keep their
 * normal damage. A pending triple shot is used up on the next tagged shot and hands the arrow to a
 * BowArrowTask.
 */
package app.decimate;

import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;
import config.BoosterManager;

import de.ninu.plugin.rpgitems.entity.pitforge.PitforgeBow;
import de.ninu.plugin.rpgitems.entity.pitforge.PitforgeItem;

import java.util.HashMap;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class BowListener implements Listener{
	
	BoosterPlugin plugin;
	BoosterManager playerLevelManager;
	HashMap cache;
	/**
	 * Key for the shooter's bow damage multiplier lookup in onDamage.
	 */
	Stat bowDamage = Stat.BOW_DAMAGE;
	
	public BowListener(BoosterPlugin plugin) {
		this.plugin = plugin;
		playerLevelManager = plugin.getPlayerLevelManager();
	}
	
	@org.bukkit.event.EventHandler
	public void onShoot(EntityShootBowEvent e){
		
		if(!(e.getProjectile() instanceof Arrow))
			return;
		if(!(e.getEntity() instanceof Player))
			return;
		PlayerBooster s = playerLevelManager.getBooster((Player)e.getEntity());
		ItemStack bow = e.getBow();
		PitforgeItem pfi = PitforgeItem.getPitforgeItem(bow);
		// Plain bows get no metadata, so their hits pass through onDamage unchanged.
		if(!(pfi instanceof PitforgeBow))
			return;
		PitforgeBow pfb = (PitforgeBow)pfi;
			
		// onDamage reads both keys and skips arrows that lack either one.
		e.getProjectile().setMetadata("damage", new FixedMetadataValue(plugin,pfb.getDamage()));
		e.getProjectile().setMetadata("drawback", new FixedMetadataValue(plugin,e.getForce()));
		if(s.hasTripleShot())
		{
			// the triple shot is used up by this shot
			s.getPlayer().sendMessage("§eTripple Shot!");
			s.setTripleShot(false);
			s.resetCooldown(Stat.BOW_DAMAGE);
			(new app.decimate.bow.BowArrowTask(plugin, s, e, pfb, e.getProjectile())).start();
		}
	}
	
	@org.bukkit.event.EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		
		Arrow a = null;
		if((e.getDamager() instanceof Arrow))
		{
			a = (Arrow)e.getDamager();
		}
		else
		{
			return;
		}
		// A shooter that is not an entity becomes null and fails the Player check below.
		Entity shooter = (a.getShooter() instanceof Entity) ? (Entity)a.getShooter() : null;
		if(!(a.hasMetadata("damage") && a.hasMetadata("drawback")))
			return;
		if(shooter instanceof Player)
		{
			Player p = (Player)shooter;
			PlayerBooster s = playerLevelManager.getBooster(p);
			double ad = 0;
			float dd = 0;
			try	{
				// A missing or unreadable value leaves the event damage as it is.
				ad = a.getMetadata("damage").get(0).asInt();
				dd = a.getMetadata("drawback").get(0).asFloat();
			} 
			catch (NumberFormatException ex){return;}
			catch(NullPointerException ex){return;}
			
			// bow damage scaled by draw force, then the player's bow damage multiplier
			e.setDamage(e.getDamage()+(ad*dd));
			// For example, base 5 with bow damage 6 and force 0.5 gives 8, and a multiplier of 0.2
			// turns that into 9.6.
			e.setDamage(e.getDamage()+e.getDamage()*s.getDamageMultiplier(bowDamage));
		}
	}

}
