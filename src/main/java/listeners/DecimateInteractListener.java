package listeners;

import data.PlayerDataManager;
import decimate.DecimatePlugin;
import decimate.player.state.PlayerState;
import decimate.player.state.RegionFlags;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class DecimateInteractListener implements Listener {

    DecimatePlugin plugin;
    PlayerDataManager playerData;

    public DecimateInteractListener(DecimatePlugin plugin){
        this.plugin = plugin;
        this.playerData = plugin.getPlayerData();
    }

    public void onPlayerInteract(PlayerInteractEvent event) {

        // Only right-clicks on air are handled. Block clicks and left clicks fall through
        // unchanged.
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR)) {

            PlayerState state = playerData.getState(event.getPlayer());
            // Only start decimating when the player has the flag and is not already busy
            if (!state.hasFlag(RegionFlags.DECIMATE)) {
                return;
            }
            if(state.isDecimating()){
                return;
            }
            // A player on cooldown is also turned away, so decimating is only set when the flag is
            // present, no decimation is running and no cooldown is active.
            if(state.isOnCooldown()){
                return;
            }

            state.setDecimating(true);
            return;

        }
    }

}
