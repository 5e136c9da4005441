package app.expbottle;

import base.CorePlugin;
import base.player.profile.Profile;
import base.player.profile.Skill;
import events.SkillUpgradeEvent;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ProfileClickListener implements Listener
{
	CorePlugin core;

	public ProfileClickListener(CorePlugin plugin)
	{
		this.core = plugin;
	}

	public void onInventoryClick(InventoryClickEvent event)
	{
		if (event.getInventory() == null) return;
		if (!(event.getWhoClicked() instanceof Player)) return;

		// The menu is recognised only by this exact title, colour code included.
		if (event.getInventory().getTitle().equals("\u00a78My Profile"))
		{
			// Cancelled before any other check, so no click in this menu can move items, even on
			// empty or unmapped slots.
			event.setCancelled(true);
			ItemStack item = event.getCurrentItem();
			if (item == null || item.getType().equals(Material.AIR))
				return;

			// Look up the skill shown in the clicked slot of the profile menu
			Skill skill = Skill.REGISTRY.fromSlot(event.getSlot());
			if (skill == null)
				return;

			Profile profile = core.getProfileManager().getProfile((Player) event.getWhoClicked());
			if (profile.hasSkillPoints())
			{
				// The upgrade is left to SkillUpgradeEvent listeners; returning here keeps the
				// no-points message from also being sent.
				Bukkit.getPluginManager().callEvent(new SkillUpgradeEvent(profile, skill, event.getInventory()));
				return;
			}
			profile.getPlayer().sendMessage("\u00a7cYou don't have skill points for that");
		}
	}
}
