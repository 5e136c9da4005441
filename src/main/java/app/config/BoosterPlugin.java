package app.config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import app.booster.BoosterTask;
import app.booster.TimeFormatter;
import app.core.BoosterCore;

public class BoosterPlugin {

    boolean running = false;

    BoosterTask task = null;


    public boolean start(double multiplier, Player player, int durationInt) {
        // Only one booster runs at a time; a second start returns false and leaves the current
        // task untouched.
        if (!isRunning()) {
            task = new BoosterTask(multiplier, player, durationInt, this);
            task.start();
            this.setRunning(true);
            task.setRunning(true);
            return true;
        }
        return false;
    }

    public void setRunning(boolean option) {
        this.running = option;
    }

    public boolean isRunning() {
        // Both the flag and a live task are required, so a cleared task reads as stopped.
        if (this.running) {
            return task != null;
        }
        return false;
    }

    public BoosterTask getTask() {
        return task;
    }


    public String getTimeLeft() {
        if (!isRunning()) {
            return "";
        } else {
            return TimeFormatter.format(Duration.ofSeconds(this.getTask().getSecondsLeft()), "{hours}h {minutes}m {seconds}s", TimeUnit.HOURS);
        }
    }

    public void end() {
        this.running = false;
        BoosterCore.instance.getBossBarApi().deleteBar(task.getBarId());
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "ALERT > " + ChatColor.RED + this.getTask().getTimeLeft() + " " + ChatColor.GREEN + "XP Booster by " + ChatColor.RED + "" + ChatColor.BOLD + task.getOwnerName() + " " + ChatColor.GREEN + "has ended.");
        Bukkit.broadcastMessage("");
        // Cleared last because the bar id, time left and owner name above are all read from it.
        task = null;
    }
}
