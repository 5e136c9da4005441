// Stand-in for UltraBar's boss bar, counted down by server ticks.
package me.ryandw11.ultrabar.api;

import java.util.List;
import org.bukkit.entity.Player;

public class UBossBar {
	private final String message;
	private final List<Player> players;
	private final double progress;
	private int time, ticks;

	UBossBar(String message, List<Player> players, double progress, int time) {
		this.message = message;
		this.players = players;
		this.progress = progress;
		this.time = time;
	}

	public String getMessage() { return message; }
	public List<Player> getPlayers() { return players; }
	public double getProgress() { return progress; }
	public int getTime() { return time; }

	/** One server tick; true when a timed bar has just run out. */
	public boolean countDown() {
		if (time <= 0) return false;
		if (++ticks % 20 == 0) time--;
		return time == 0;
	}
}
