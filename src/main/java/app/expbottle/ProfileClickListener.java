/*
 * Handles clicks in the profile menu by mapping the clicked slot to a skill; if the player's
 * booster has skill points, it fires a SkillUpgradeEvent with the profile, skill and inventory so
 * other listeners can apply it, and otherwise it warns the player.
 */
package app.expbottle;

import app.plugin.BoosterPlugin;
import app.profile.stats.Stat;
import plugin.booster.player.PlayerBooster;
import events.SkillUpgradeEvent;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ProfileClickListener implements Listener
{
	BoosterPlugin plugin;

	public ProfileClickListener(BoosterPlugin plugin)
	{
		this.plugin = plugin;
	}

	@org.bukkit.event.EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
		if (event.getInventory() == null) return;
		if (!(event.getWhoClicked() instanceof Player)) return;

		// The menu is recognised only by its coloured title.
		if (event.getInventory().getTitle().equals("\u00a78My Profile"))
		{
			// Cancelled before the item and skill checks, so clicks on empty or non-skill slots
			// are blocked too.
			event.setCancelled(true);
			ItemStack item = event.getCurrentItem();
			if (item == null || item.getType().equals(Material.AIR))
				return;

			// Look up the skill shown in the clicked slot of the profile menu
			Stat skill = Stat.fromSlot(event.getRawSlot());
			if (skill == null)
				return;

			// The Player check above guarantees this cast succeeds.
			PlayerBooster profile = plugin.getPlayerLevelManager().getBooster((Player) event.getWhoClicked());
			if (profile.hasSkillPoints())
			{
				Bukkit.getPluginManager().callEvent(new SkillUpgradeEvent(profile, skill, event.getInventory()));
				return;
			}
			profile.getPlayer().sendMessage("\u00a7cYou don't have skill points for that");
		}
	}
}
