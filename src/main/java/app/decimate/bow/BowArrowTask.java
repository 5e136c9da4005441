/*
 * Fires a short burst of extra arrows from a player after a bow shot, using a repeating
 * synchronous scheduler task. The constructor captures the shooter, the shot event, the bow and an
 * entity whose velocity the extra arrows reuse; start schedules the task and stop cancels it by
 * the stored id.
 */
package app.decimate.bow;

import app.decimate.TimedTask;
import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import de.ninu.plugin.rpgitems.entity.pitforge.PitforgeBow;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class BowArrowTask extends TimedTask {
	
	/**
	 * With runs every 7 ticks from tick 0, arrows fly at ticks 0, 7 and 14, and the task cancels
	 * at tick 21.
	 */
	private static final int MAX_SHOTS = 3;
	
	private BoosterPlugin plugin;
	private int shotsLeft;
	private PlayerBooster shooter;
	private EntityShootBowEvent event;
	private PitforgeBow bow;
	private Entity entity;
	
	public BowArrowTask(BoosterPlugin plugin, PlayerBooster shooter, EntityShootBowEvent event, PitforgeBow bow, Entity entity) {
		this.plugin = plugin;
		this.shotsLeft = MAX_SHOTS;
		this.shooter = shooter;
		this.event = event;
		this.bow = bow;
		this.entity = entity;
	}
	
	@Override
	public void start() {
		// Launches one extra arrow per run while shots remain, then cancels itself
		this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.plugin, () -> {
			switch(this.shotsLeft) {
			case 0:
				this.stop();
				break;
			case 1:
			case 2:
			case 3:
				Arrow arrow = this.shooter.getPlayer().launchProjectile(Arrow.class);
				// Scaling the velocity by its own length squares the speed, so a speed of 2 gives
				// an arrow speed of 4.
				arrow.setVelocity(this.entity.getVelocity().multiply(this.entity.getVelocity().length()));
				arrow.setMetadata("damage", new FixedMetadataValue(plugin, bow.getDamage()));
				arrow.setMetadata("drawback", new FixedMetadataValue(plugin, event.getForce()));
				break;
			default:
				break;
			}

			// This also runs on the cancelling pass, so shotsLeft ends at -1.
			this.shotsLeft -= 1;
		}, 0L, 7L);

	}
	
	@Override
	public void stop() {
		Bukkit.getScheduler().cancelTask(this.taskId);
	}

}
