package app.decimate.task;

import core.Main;
import core.stats.StatAttribute;
import org.bukkit.Bukkit;

public class StatModifier extends ScheduledTask {

    /**
     * Values 5 to 0 are each seen once, so the operation ends on the sixth run, about five seconds
     * after start, since the first run has no delay.
     */
    private static final int INITIAL_COUNT = 5;

    private Main plugin;
    private int remaining;
    private StatAttribute.Operation operation;

    public StatModifier(Main plugin, StatAttribute.Operation operation) {
        this.plugin = plugin;
        this.remaining = INITIAL_COUNT;
        this.operation = operation;
    }

    @Override
    public void start() {
        // Ticks once per second; when the countdown reaches zero the operation is deactivated and the task stops
        this.taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(
                plugin,
                () -> {
                    switch (remaining) {
                        case 0:
                            this.operation.setActive(false);
                            this.operation.apply(StatAttribute.Kind.HEALTH);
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
