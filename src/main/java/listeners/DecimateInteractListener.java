/*
 * Turns a right-click in the air into armed perk flags on the clicking player's booster record,
 * fetched through the plugin's manager. Triple Shot is checked first, so the Decimate early
 * returns never stop it from arming.
 */
package listeners;

import config.BoosterManager;
import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;
import app.profile.stats.Perk;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class DecimateInteractListener implements Listener {

    BoosterPlugin plugin;
    BoosterManager playerData;

    public DecimateInteractListener(BoosterPlugin plugin){
        this.plugin = plugin;
        // The manager is read once here, so the listener keeps whatever the plugin returns at
        // construction.
        this.playerData = plugin.getPlayerLevelManager();
    }

    @org.bukkit.event.EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {

        // Clicks on blocks and left clicks fall through and change nothing.
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

            PlayerBooster state = playerData.getBooster(event.getPlayer());
            // The same click arms Triple Shot, under the same three conditions
            if (state.hasPerk(Perk.TRIPPLE_SHOT) && !state.hasTripleShot() && !state.isOnCooldown(Perk.TRIPPLE_SHOT)) state.setTripleShot(true);
            // Only start decimating when the player has the flag and is not already busy
            if (!state.hasPerk(Perk.DECIMATE)) {
                return;
            }
            // Repeated clicks while decimating leave the state untouched.
            if(state.isDecimating()){
                return;
            }
            if(state.isOnCooldown(Perk.DECIMATE)){
                return;
            }

            state.setDecimating(true);
            return;

        }
    }

}
