/*
 * Checks in order that a console sender names a player, that naming anyone needs the admin
 * permission, and that the named player is online, then writes 1 into each Stat column and copies
 * SkillPoints into SpendableSP.
 */
package app.skills;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.profile.LevelStore;
import app.profile.stats.Stat;

/**
 * /skillreset [player]: puts every stat back to its start and gives back the points spent on them.
 * Resetting another player needs rpglevels.admin.
 */
public class SkillResetCommand implements CommandExecutor {

    private LevelStore store;

    public SkillResetCommand(LevelStore store) {
        this.store = store;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 0 && !(sender instanceof Player)) {
            sender.sendMessage(Messages.NOT_PLAYER_MESSAGE);
            return true;
        }
        // Naming yourself also needs the permission, since only the argument count is checked.
        if (args.length > 0 && !sender.hasPermission("rpglevels.admin")) {
            sender.sendMessage(Messages.NO_PERMISSION_MESSAGE);
            return true;
        }
        Player target = args.length == 0 ? (Player) sender : Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§e" + args[0] + " " + Messages.INVALID_PLAYER_MESSAGE);
            return true;
        }
        // 1 is the value registerPlayer seeds, so getStatBase reads 0 afterwards.
        for (Stat stat : Stat.values()) {
            store.setStat(target, stat.getName(), 1);
        }
        // Spendable points become the full total, so SkillPoints 8 with SpendableSP 2 ends as 8
        // and 8.
        store.setStat(target, SkillData.SPENDABLE_SKILL_POINTS.getKey(), store.getColumnValue(target, SkillData.SKILL_POINTS.getKey()));
        sender.sendMessage(Messages.RESET_SUCCESS_MESSAGE);
        if (target != sender) {
            target.sendMessage(Messages.RESET_NOTICE_MESSAGE);
        }
        return true;
    }
}
