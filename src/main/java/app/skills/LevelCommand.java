/*
 * Chooses the target as either the sender or the online player named by the first argument, then
 * answers with that player's Level and XP, read in two separate LevelStore queries.
 */
package app.skills;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import app.profile.LevelStore;

/**
 * /level [player]: shows the sender's level, or another online player's.
 */
public class LevelCommand implements CommandExecutor {

    private LevelStore store;

    public LevelCommand(LevelStore store) {
        this.store = store;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // A console sender with no argument has no player to report, and the cast to Player below
        // would fail.
        if (args.length == 0 && !(sender instanceof Player)) {
            sender.sendMessage(Messages.NOT_PLAYER_MESSAGE);
            return true;
        }
        Player target = args.length == 0 ? (Player) sender : Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage("§e" + args[0] + " " + Messages.INVALID_PLAYER_MESSAGE);
            return true;
        }
        // A player without a row shows level -1 and -1 XP, because both getters fall back to -1.
        sender.sendMessage("§e" + target.getName() + " §ais level §e" + store.getLevel(target) + " §a(" + store.getXp(target) + " XP)");
        return true;
    }
}
