package app.expbottle;

import events.PlayerShootBowEvent;
import skills.SkillHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ExpBottleListener implements Listener {

    SkillHandler handler;
    skills.SkillsPlugin plugin;

    public ExpBottleListener(final skills.SkillsPlugin plugin) {
        this.plugin = plugin;
        handler = plugin.getSkillHandler();
    }

    public void onUpgrade(final PlayerShootBowEvent e) {
        // A blocked event leaves the profile unchanged and sends nothing.
        if (e.isBlocked()) {
            return;
        }

        skills.data.Profiles.Profile user = e.getProfile();
        final Player player = user.getPlayer();

        if (!user.hasSkillPoints()) {
            player.sendMessage("§cYou don't have any skill points to use");
            return;
        }

        // Only upgrade while the skill is below its maximum level
        if (user.getLevel(e.getSkill()) < e.getSkill().getMaxLevel()) {
            user.upgrade(e.getSkill());
            // Points are taken only when an upgrade happens; at maximum level nothing is spent and
            // the player gets no message.
            user.removePoints(e.getCost());
        }
    }
}
