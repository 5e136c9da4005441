package app.expbottle;

import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.Listener;

public class ExpBottleHandler implements Listener
{
    /*Fields*/
    public boolean doubleExp = false;
    
    /*Methods*/
    //Doubles the experience and turns the effect on while doubleExp is set
    @org.bukkit.event.EventHandler
    public void onExpBottle(ExpBottleEvent event)
    {
        if (doubleExp)
        {
            // For example, 7 experience becomes 14.
            event.setExperience(event.getExperience() * 2);
            event.setShowEffect(true);
        }
    }
}
