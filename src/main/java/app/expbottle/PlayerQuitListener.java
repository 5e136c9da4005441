/*
 * On player quit, fetches the player's PlayerBooster from the plugin's player level manager and
 * has it save and remove itself.
 */
package app.expbottle;

import app.plugin.BoosterPlugin;
import config.BoosterManager;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.Listener;

public class PlayerQuitListener implements Listener {
	
	public PlayerQuitListener(BoosterPlugin plugin) {
        this.plugin = plugin;
        sessions = plugin.getPlayerLevelManager();
    }
	BoosterPlugin plugin;
	BoosterManager sessions;
    @org.bukkit.event.EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {

       // The booster is used without a null check, so one must exist for the quitting player.
       sessions.getBooster(event.getPlayer()).saveAndRemove();

    }

}
