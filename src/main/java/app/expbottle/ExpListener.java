package app.expbottle;

import core.EntityHandle;
import core.PluginCore;
import core.data.exp.PlayerExp;
import event.ExpUpdateEvent;

import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;

/**
 * The @ExpListener class listens for events related to experience points (XP)
 * in the game, such as @ExpUpdateEvent, @PlayerDeathEvent and @PlayerExpChangeEvent.
 * Custom experience updates are applied to the player's experience data, while
 * vanilla experience drops and gains are suppressed.
 */
public class ExpListener implements Listener {
   // The owning core instance this listener was created by.
   PluginCore owner;

   // The handle obtained from the owner when this listener is created.
   EntityHandle entityRef;

   /**
    * Constructor to create an @ExpListener for the specified owner.
    * 
    * @param owner The core instance that owns this listener.
    */
   public ExpListener(PluginCore owner) {
      this.owner = owner; // Set the owner
      // Read once here; a null owner throws NullPointerException, and this field never sees later
      // changes to the owner's handle.
      this.entityRef = owner.getEntity(); // Get the handle from the owner
   }

   /**
    * This method is triggered when a custom experience update is fired. Unless the
    * event is ignored, it resets the player's experience data and applies the new amount.
    *
    * @param event The ExpUpdateEvent event.
    */
   public void onExpUpdate(ExpUpdateEvent event) {
      // An ignored event returns before anything changes, so the player's data stays as it was and
      // nothing is announced.
      if (event.isIgnored()) {
         return;
      }
      PlayerExp playerExp = event.getPlayerExp();
      // Reset runs before the amount is set; swapping the two calls would let the reset act on the
      // newly applied amount.
      playerExp.reset();
      playerExp.setAmount(event.getAmount());
      if (event.shouldAnnounce()) {
         // Announces the same amount just stored, and only after the data has been updated.
         playerExp.announce(event.getAmount(), event.getSource());
      }
   }

   /**
    * This method is triggered when a player dies, and it sets the dropped experience points to 0.
    *
    * @param event The PlayerDeathEvent event.
    */
   public void onPlayerDeath(PlayerDeathEvent event) {
      // Set the dropped experience to 0 (no XP dropped on death)
      event.setDroppedExp(0);
   }

   /**
    * This method is triggered when a player's experience changes, and it sets the amount to 0.
    *
    * @param event The PlayerExpChangeEvent event.
    */
   public void onExpChange(PlayerExpChangeEvent event) {
      // Set the experience change amount to 0, meaning no change to XP
      event.setAmount(0);
   }
}
