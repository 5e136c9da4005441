/*
 * Serves PlaceholderAPI placeholders under the "booster" identifier, showing the current global
 * booster's remaining time and multiplier. The plugin instance given at construction supplies the
 * author and version.
 */
package app.papi;

import app.config.GlobalBooster;
import app.plugin.BoosterPlugin;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class BoosterExpansion extends PlaceholderExpansion {

	public BoosterExpansion ( BoosterPlugin boosterPlugin ) {
		plugin = boosterPlugin;
	}

	@Override
	public boolean canRegister() {
		return true;
	}

	@Override
	public boolean persist() {
		return true;
	}

	@Override
	public String getAuthor() {
		return plugin.getDescription().getAuthors().toString();
	}

	@Override
	public String getIdentifier() {
		return "booster";
	}

	@Override
	public String getVersion() {
		return plugin.getDescription().getVersion();
	}

	@Override
	public String onPlaceholderRequest(Player player, String id) {
		if (player == null) {
			return "";
		}

		// Both known ids read the shared current booster, and when it is not running they yield an
		// empty string.
		GlobalBooster booster = BoosterPlugin.boosters.getCurrent();
		if ( !booster.isRunning() ) {
			return "";
		}
		if ( id.equals("time_left") ) {
			return booster.getTimeLeft();
		}
		if ( id.equals("amount") ) {
			return booster.getTask().getMultiplier()+"";
		}

		// Any id other than time_left or amount returns null.
		return null;
	}

	private BoosterPlugin plugin;
}
