package app.expbottle;

import app.event.ExpBottleEvent;
import org.bukkit.event.Listener;

public class ExpBottleHandler implements Listener
{
    /*Fields*/
    public boolean doubleExp = false;
    
    /*Methods*/
    //Doubles the experience and turns the effect on while doubleExp is set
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
