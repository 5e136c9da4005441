/*
 * Holds one XP boost: its multiplier, the starting player's name and a duration, plus the boss bar
 * and scheduler task it creates. Both constructors only store values; start() builds a public boss
 * bar for the players online at that moment, broadcasts an announcement and schedules a
 * CountdownTask. stop() cancels that task and tells the plugin's booster manager to end, so it
 * depends on start() having already set taskId.
 */
package app.skills;

import app.config.GlobalBooster;
import app.plugin.BoosterPlugin;

import me.ryandw11.ultrabar.api.BossBarBuilder;
import me.ryandw11.ultrabar.api.UBossBar;
import me.ryandw11.ultrabar.api.UltraBarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.entity.Player;

/**
 * Timed XP multiplier started by one player, shown to everyone on a public boss bar and ticked by
 * a CountdownTask.
 */
public class XpBooster {

    double multiplier;
    String playerName;
    /**
     * Duration handed to the boss bar builder in start().
     */
    int time;
    boolean enabled;
    UBossBar bossBar;
    /**
     * Scheduler id from start(), needed by stop() to cancel the countdown.
     */
    int taskId;
    GlobalBooster boosterManager;

    public XpBooster(double multiplier, Player player, int time, GlobalBooster boosterManager) {
        this.multiplier = multiplier;
        this.playerName = player.getName();
        this.time = time;
        this.boosterManager = boosterManager;
    }

    public XpBooster(double multiplier, String player, int time, GlobalBooster boosterManager) {
        this.multiplier = multiplier;
        this.playerName = player;
        this.time = time;
        this.boosterManager = boosterManager;
    }

    public void start() {
        new UltraBarAPI();
        BossBarBuilder builder = new BossBarBuilder(true);
        builder.setColor(BarColor.GREEN);
        builder.setMessage("§b" + this.multiplier + " §aXP by §c§l" + this.playerName + " §aends in: §c%booster_time_left%");
        // Receives the players online when start() runs.
        builder.setPlayerCollection(Bukkit.getOnlinePlayers());
        builder.setPublicBar(true);
        builder.setProgress(1.0d);
        builder.setTime(time);
        builder.setStyle(BarStyle.SOLID);

        bossBar = builder.build();

        Bukkit.broadcastMessage(" ");
        Bukkit.broadcastMessage("§4§lALERT > §c§l" + this.playerName + " §aactivated a " + ChatColor.RED + "" + this.multiplier + " §aXP Booster for " + ChatColor.RED + BoosterPlugin.instance.getBoosterManager().getDurationText());
        Bukkit.broadcastMessage(" ");

        this.enabled = true;


        // Delay 0 and period 20 ticks run the CountdownTask at once and then about once per second
        // at the normal 20 ticks per second.
        taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(BoosterPlugin.instance, new CountdownTask(this), 0, 20L);
    }

    final void stop() {
        Bukkit.getScheduler().cancelTask(taskId);
        // Cancelling first stops further countdown ticks before the manager ends the booster.
        BoosterPlugin.instance.getBoosterManager().end();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public double getMultiplier() {
        return this.multiplier;
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    public int getTime() {
        return this.time;
    }

    public UBossBar getBossBar() {
        return this.bossBar;
    }
}
