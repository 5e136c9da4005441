// Stand-in for UltraBar's bar builder; build() shows the bar.
package me.ryandw11.ultrabar.api;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.boss.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

/**
 * Colour and style are ignored; build() hands the bar to CraftServer.
 */
public class BossBarBuilder {
	private String message = "";
	private List<Player> players = new ArrayList<>();
	private boolean publicBar;
	private double progress = 1;
	private int time;

	public BossBarBuilder(boolean track) {}

	public BossBarBuilder setColor(BarColor color) { return this; }
	public BossBarBuilder setStyle(BarStyle style) { return this; }
	public BossBarBuilder setMessage(String message) { this.message = message; return this; }
	public BossBarBuilder setPlayerCollection(Collection<? extends Player> players) { this.players = new ArrayList<>(players); return this; }
	public BossBarBuilder setPublicBar(boolean publicBar) { this.publicBar = publicBar; return this; }
	public BossBarBuilder setProgress(double progress) { this.progress = progress; return this; }
	public BossBarBuilder setTime(int seconds) { this.time = seconds; return this; }

	public UBossBar build() {
		UBossBar bar = new UBossBar(message, publicBar ? List.copyOf(Bukkit.getOnlinePlayers()) : players, progress, time);
		((CraftServer) Bukkit.getServer()).showBar(bar);
		return bar;
	}
}
