package app.expbottle;

import app.core.ExpBottlePlugin;
import app.core.ExpBottleSettings;
import app.core.data.player.ExpBottleData;
import app.service.ExpBottleService;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ExpBottleListener implements Listener
{
    private ExpBottlePlugin plugin;
    private ExpBottleSettings settings;
    private ExpBottleService service;
    
    public ExpBottleListener(ExpBottlePlugin plugin)
    {
        this.plugin = plugin;
        // Settings and service are read once, so the plugin must create them before this listener
        // is built.
        this.settings = plugin.getSettings();
        this.service = plugin.getService();
    }
    
    public void onPlayerJoin(PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        ExpBottleData data = service.getData(player);
        // A player with no stored data gets no load, apply or save on join.
        if (data != null)
        {
            data.loadPlayer();
            data.applyBottles();
            data.saveState();
        }
    }
}
