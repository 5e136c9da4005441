package app.plugin;

import java.util.Timer;

/**
 * Reloads the configs every Reload-Interval seconds (config.yml) until the plugin is disabled.
 */
class ReloadPlugin {

    final BoosterPlugin plugin;

    ReloadPlugin(BoosterPlugin plugin) { this.plugin = plugin; }

    void reload() {
        plugin.getConfigManager().reloadAll();
    }

    void start(long periodMillis) {
        Timer timer = new Timer(true);
        timer.schedule(new ReloadTask(this, timer), periodMillis, periodMillis);
    }
}
