package app.expbottle;

import app.events.XpGainEvent;
import app.plugin.BoosterPlugin;
import config.BoosterManager;
import plugin.booster.player.PlayerBooster;

import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;

/**
 * The @ExpListener class listens for events related to experience points (XP)
 * in the game, such as @XpGainEvent, @PlayerDeathEvent and @PlayerExpChangeEvent.
 * Custom experience updates are applied to the player's experience data, while
 * vanilla experience drops and gains are suppressed.
 */
public class ExpListener implements Listener {
   // The owning core instance this listener was created by.
   BoosterPlugin owner;

   // The per-player manager obtained from the owner when this listener is created.
   BoosterManager playerLevelManager;

   /**
    * Constructor to create an @ExpListener for the specified owner.
    * 
    * @param owner The core instance that owns this listener.
    */
   public ExpListener(BoosterPlugin owner) {
      this.owner = owner; // Set the owner
      // Read once here; a null owner throws NullPointerException, and this field never sees later
      // changes to the owner's manager.
      this.playerLevelManager = owner.getPlayerLevelManager(); // Get the per-player manager from the owner
   }

   /**
    * This method is triggered when an XP gain is fired. Unless the
    * event is cancelled, it resets the player's experience data and applies the new amount.
    *
    * @param event The XpGainEvent event.
    */
   @org.bukkit.event.EventHandler(priority = org.bukkit.event.EventPriority.HIGH)
   public void onXpGain(XpGainEvent event) {
      // A cancelled event returns before anything changes, so the player's data stays as it was and
      // nothing is announced.
      if (event.isCancelled()) {
         return;
      }
      PlayerBooster playerExp = event.getTarget();
      // Reset runs before the XP is added; swapping the two calls would let the reset act on the
      // newly applied amount.
      playerExp.reset();
      playerExp.addXp(event.getAmount());
      if (event.shouldAnnounce()) {
         // Announces the same amount just stored, and only after the data has been updated.
         playerExp.announce(event.getAmount(), event.getXpSource());
      }
   }

   /**
    * This method is triggered when a player dies, and it sets the dropped experience points to 0.
    *
    * @param event The PlayerDeathEvent event.
    */
   @org.bukkit.event.EventHandler
   public void onPlayerDeath(PlayerDeathEvent event) {
      // Set the dropped experience to 0 (no XP dropped on death)
      event.setDroppedExp(0);
   }

   /**
    * This method is triggered when a player's experience changes, and it sets the amount to 0.
    *
    * @param event The PlayerExpChangeEvent event.
    */
   @org.bukkit.event.EventHandler
   public void onExpChange(PlayerExpChangeEvent event) {
      // Set the experience change amount to 0, meaning no change to XP
      event.setAmount(0);
   }
}
