/*
 * Responds to a player joining by asking the booster manager for that player's booster and, when
 * one exists, calling its load, bottle-applying and save methods in that order.
 */
package app.expbottle;

import app.plugin.BoosterPlugin;
import app.profile.LevelStore;
import config.BoosterManager;
import plugin.booster.player.PlayerBooster;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener
{
    private BoosterPlugin plugin;
    private LevelStore levelStore;
    private BoosterManager service;
    
    public PlayerJoinListener(BoosterPlugin plugin)
    {
        this.plugin = plugin;
        // The level store and service are read once, so the plugin must create them before this listener
        // is built.
        this.levelStore = plugin.getLevelStore();
        this.service = plugin.getPlayerLevelManager();
    }
    
    @org.bukkit.event.EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        PlayerBooster data = service.getBooster(player);
        // A null booster means the manager has none for this player, so the join is ignored.
        if (data != null)
        {
            // Loading runs first so the later calls act on the player's loaded data.
            data.loadPlayer();
            data.applyBottles();
            data.saveState();
        }
    }
}
