package app.decimate;

import org.bukkit.Bukkit;
import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;

public class CooldownTask
        extends TimedTask {
    /**
     * Counted in runs of the 20-tick task, one a second; the first run is immediate, so the
     * cooldown ends 40 seconds after start.
     */
    private static final int COOLDOWN_SECONDS = 40;

    private BoosterPlugin owner;
    private int secondsLeft;
    private PlayerBooster target;
    private Stat stat;

    public CooldownTask(BoosterPlugin plugin, PlayerBooster target, Stat stat) {
        this.owner = plugin;
        this.secondsLeft = COOLDOWN_SECONDS;
        this.target = target;
        this.stat = stat;
    }

    @Override
    public void start() {
        // Counts down once per second; at zero the cooldown ends and the task stops.
        taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(owner, () -> {
            switch (secondsLeft) {
                case 0:
                    switch (stat) {
                        case DAMAGE:
                            target.setDamageEnabled(false);
                            break;
                        case BOW_DAMAGE:
                            target.setBowDamageEnabled(false);
                            break;
                        case HEALTH:
                            target.setHealthEnabled(false);
                            break;
                        // Other types change nothing but still stop the task.
                        default:
                    }
                    stop();
            }
            // Still runs on the stopping pass, leaving secondsLeft at -1.
            --secondsLeft;
        }, 0, 20);
    }

    @Override
    public void stop() {
        Bukkit.getScheduler().cancelTask(taskId);
    }
}
