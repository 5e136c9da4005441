package app.expbottle;

import app.expbottle.api.ExpBottle;
import app.expbottle.session.SessionManager;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.Listener;

public class PlayerQuitListener implements Listener {
	
	public PlayerQuitListener(ExpBottle plugin) {
        this.plugin = plugin;
        // The session manager is read once here, so the plugin must have it set up before creating
        // this listener.
        sessions = plugin.getSessions();
    }
	ExpBottle plugin;
	SessionManager sessions;
    public void onPlayerQuit(PlayerQuitEvent event) {

       sessions.getSessionManager(event.getPlayer()).saveAndRemove();

    }

}
