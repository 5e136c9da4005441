package app.expbottle;

import app.expbottle.api.ExpBottle;
import app.expbottle.api.ExpBottleService;
import app.expbottle.api.core.impl.ExpBottleContext;
import app.expbottle.event.ExpBottleEvent;
import app.expbottle.session.SessionManager;
import org.bukkit.event.Listener;

public class ExpBottleJoinListener implements Listener{
	
	/**
	 * The service and session manager are fetched once at construction, so both must already exist
	 * before this listener is created.
	 */
	public ExpBottleJoinListener(ExpBottle plugin){
		this.plugin = plugin;
		this.service = plugin.getService();
		this.sessions = plugin.getSessions();
	}

	private ExpBottle plugin;
	private SessionManager sessions;
	private ExpBottleService service;
	
	public void onExpBottleEvent(ExpBottleEvent event){
		ExpBottleContext context = event.getPlugin();
		context.refreshSession();
		context.updateService();
	}

}
