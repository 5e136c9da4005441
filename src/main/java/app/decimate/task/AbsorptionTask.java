package app.decimate.task;

import app.decimate.TimedTask;
import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;
import org.bukkit.Bukkit;

public class AbsorptionTask extends TimedTask {

    /**
     * Values 5 to 0 are each seen once, so absorption ends on the sixth run, about five seconds
     * after start, since the first run has no delay.
     */
    private static final int INITIAL_COUNT = 5;

    private BoosterPlugin plugin;
    private int remaining;
    private PlayerBooster booster;

    public AbsorptionTask(BoosterPlugin plugin, PlayerBooster booster) {
        this.plugin = plugin;
        this.remaining = INITIAL_COUNT;
        this.booster = booster;
    }

    @Override
    public void start() {
        // Ticks once per second; when the countdown reaches zero absorption ends and the task stops
        this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(
                plugin,
                () -> {
                    switch (remaining) {
                        case 0:
                            this.booster.setAbsorbing(false);
                            this.booster.resetCooldown(Stat.HEALTH);
                            this.stop();
                        default:
                            break;
                    }
                    // This still runs after stop() in the same pass, leaving remaining at -1 so
                    // case 0 cannot match again.
                    remaining--;
                }
                , 0L, 20L);
    }

    @Override
    public void stop() {
        Bukkit.getScheduler().cancelTask(taskId);
    }
}
