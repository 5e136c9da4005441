package app.expbottle;

import booster.BoosterManager;
import core.ExpBottlePlugin;
import core.data.state.BoosterState;
import events.BoosterExpireEvent;
import events.BoosterUseEvent;
import me.ryandw11.ultrabar.api.events.BarTerminateEvent;

import org.bukkit.event.Listener;

/**
 * Listens for booster related events.
 */
public class ExpBottleListener implements Listener {
    ExpBottlePlugin plugin;
    BoosterManager boosterManager;

    public ExpBottleListener(ExpBottlePlugin plugin) {
        this.plugin = plugin;
        this.boosterManager = plugin.getBoosterManager();
    }

    /**
     * Activates a booster unless one is already active.
     */
    public void onBoosterUse(BoosterUseEvent event) {
        // Checked before the state is read, so a second use while a booster is active only
        // messages the player and consumes nothing.
        if (boosterManager.isBoosterActive()) {
            event.getState().getPlayer()
                    .sendMessage("§cA booster is already active");
            return;
        }

        BoosterState state = event.getState();
        if (state.isEnabled()) {
            boosterManager.setActive(true);
            boosterManager.applyBoost(2.0, event.getState().getPlayer(), 7200);
            // The state is consumed only after the boost is applied, and only when the state is
            // enabled.
            state.consume();
        }
    }

    /**
     * Scales the event's duration by the boost factor while a booster is active.
     */
    public void onBoosterExpire(BoosterExpireEvent event) {
        // Both must hold: a booster is active and its boost reports expired.
        if (boosterManager.isBoosterActive() && boosterManager.getBoost().isExpired()) {
            event.setActive(true);
            // The cast truncates, so a duration of 75 with factor 1.5 gives 112.
            event.applyBoost(
                (int)(event.getDuration() * boosterManager.getBoost().getFactor())
            );
        }
    }

    /**
     * Takes no action when a bar terminates.
     */
    public void onBarTerminate(BarTerminateEvent event) {
    }
}
