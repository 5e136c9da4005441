package app.plugin;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;

/**
 * Stops its timer once the plugin is disabled, otherwise runs the reload on the server thread.
 */
class ReloadTask extends TimerTask {

    final ReloadPlugin plugin;

    final Timer timer;

    ReloadTask(ReloadPlugin plugin, Timer timer) { this.plugin = plugin; this.timer = timer; }

    @Override
    public void run() {
        if (!plugin.plugin.isEnabled()) {
            // Cancelling stops all further runs of this timer.
            timer.cancel();
            return;
        }

        // The Timer runs this on its own thread, so the reload is queued for the server thread.
        Bukkit.getScheduler().runTask(plugin.plugin, () -> plugin.reload());
    }

}
