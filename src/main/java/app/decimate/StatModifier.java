package app.decimate;

import org.bukkit.Bukkit;
import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;

public class StatModifier
        extends TimedTask {
    /**
     * Counted in runs of the 20-tick task, not single ticks; the first run is immediate, so the
     * modifier switches off 40 seconds after start.
     */
    private static final int CYCLE_TICKS = 40;

    private BoosterPlugin owner;
    private int ticksLeft;
    private PlayerBooster firstTarget;
    private Stat cause;

    public StatModifier(BoosterPlugin plugin, PlayerBooster state, Stat type) {
        this.owner = plugin;
        this.ticksLeft = CYCLE_TICKS;
        this.firstTarget = state;
        this.cause = type;
    }

    @Override
    public void start() {
        // Counts down once per second; at zero the modifier is switched off and the task stops.
        taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(owner, () -> {
            switch (ticksLeft) {
                case 0:
                    switch (cause) {
                        case DAMAGE:
                            firstTarget.setDamageEnabled(false);
                            break;
                        case BOW_DAMAGE:
                            firstTarget.setBowDamageEnabled(false);
                            break;
                        case HEALTH:
                            firstTarget.setHealthEnabled(false);
                            break;
                        // Other types change nothing but still stop the task.
                        default:
                    }
                    stop();
            }
            // Still runs on the stopping pass, leaving ticksLeft at -1.
            --ticksLeft;
        }, 0, 20);
    }

    @Override
    public void stop() {
        Bukkit.getScheduler().cancelTask(taskId);
    }
}
