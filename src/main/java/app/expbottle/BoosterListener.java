package app.expbottle;

import app.config.GlobalBooster;
import app.events.XpGainEvent;
import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import events.BoosterUseEvent;
import me.ryandw11.ultrabar.api.events.BarTerminateEvent;

import org.bukkit.event.Listener;

/**
 * Listens for booster related events.
 */
public class BoosterListener implements Listener {
    BoosterPlugin plugin;
    GlobalBooster boosterManager;

    public BoosterListener(BoosterPlugin plugin) {
        this.plugin = plugin;
        this.boosterManager = plugin.getBoosterManager();
    }

    /**
     * Activates a booster unless one is already active.
     */
    @org.bukkit.event.EventHandler
    public void onBoosterUse(BoosterUseEvent event) {
        // Checked before the state is read, so a second use while a booster is active only
        // messages the player and consumes nothing.
        if (boosterManager.isRunning()) {
            event.getState().getPlayer()
                    .sendMessage("§cA booster is already active");
            return;
        }

        PlayerBooster state = event.getState();
        if (state.hasBooster()) {
            boosterManager.setRunning(true);
            boosterManager.start(2.0, event.getState().getPlayer(), 7200);
            // The booster is consumed only after the boost is applied, and only when the player
            // has one.
            state.consume();
        }
    }

    /**
     * Scales the XP gain by the booster's multiplier while a booster is active.
     */
    @org.bukkit.event.EventHandler
    public void onXpGain(XpGainEvent event) {
        // Both must hold: a booster is active and its task is enabled.
        if (boosterManager.isRunning() && boosterManager.getTask().isEnabled()) {
            event.setHandled(true);
            // The cast truncates, so an amount of 75 with multiplier 1.5 gives 112.
            event.setAmount(
                (int)(event.getAmount() * boosterManager.getTask().getMultiplier())
            );
        }
    }

    /**
     * Takes no action when a bar terminates.
     */
    @org.bukkit.event.EventHandler
    public void onBarTerminate(BarTerminateEvent event) {
    }
}
