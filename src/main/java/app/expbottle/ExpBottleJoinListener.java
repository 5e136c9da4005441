/*
 * Handles a player joining by fetching that player's PlayerBooster from the plugin's player level
 * manager, then refreshing its session before loading the player.
 */
package app.expbottle;

import app.plugin.BoosterPlugin;
import config.BoosterManager;
import plugin.booster.player.PlayerBooster;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.Listener;

public class ExpBottleJoinListener implements Listener{
	
	public ExpBottleJoinListener(BoosterPlugin plugin){
		this.plugin = plugin;
		this.service = plugin.getPlayerLevelManager();
		this.sessions = plugin.getPlayerLevelManager();
	}

	private BoosterPlugin plugin;
	private BoosterManager sessions;
	private BoosterManager service;
	
	@org.bukkit.event.EventHandler
	public void onExpBottleEvent(PlayerJoinEvent event){
		// Despite the method name, this runs on every join; the returned booster is used
		// unchecked, so one must exist for the player.
		PlayerBooster context = sessions.getBooster(event.getPlayer());
		context.refreshSession();
		context.loadPlayer();
	}

}
