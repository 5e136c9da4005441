/*
 * Handles skill upgrade events by ignoring blocked ones, telling players without skill points they
 * have none, and otherwise raising the skill one level and deducting the event's cost while the
 * skill is below its per-player maximum.
 */
package app.expbottle;

import config.BoosterManager;
import events.SkillUpgradeEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SkillUpgradeListener implements Listener {

    BoosterManager playerLevelManager;
    app.plugin.BoosterPlugin plugin;

    public SkillUpgradeListener(final app.plugin.BoosterPlugin plugin) {
        this.plugin = plugin;
        playerLevelManager = plugin.getPlayerLevelManager();
    }

    @org.bukkit.event.EventHandler
    public void onUpgrade(final SkillUpgradeEvent e) {
        // A blocked event stops here, so the player gets no message and keeps all points.
        if (e.isBlocked()) {
            return;
        }

        plugin.booster.player.PlayerBooster user = e.getProfile();
        final Player player = user.getPlayer();

        if (!user.hasSkillPoints()) {
            player.sendMessage("§cYou don't have any skill points to use");
            return;
        }

        // Only upgrade while the skill is below its maximum level
        if (user.getLevel(e.getSkill()) < e.getSkill().getMaxLevel(player)) {
            user.upgrade(e.getSkill());
            // Points are taken only when the upgrade happens, so a skill already at its maximum
            // costs nothing.
            user.removePoints(e.getCost());
        }
    }
}
