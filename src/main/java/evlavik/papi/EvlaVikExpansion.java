package evlavik.papi;

import app.plugin.BoosterPlugin;
import plugin.booster.player.PlayerBooster;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.clip.placeholderapi.expansion.Relational;

import org.bukkit.entity.Player;

public class EvlaVikExpansion
	extends PlaceholderExpansion
	implements Relational {
    private BoosterPlugin plugin;

    public EvlaVikExpansion(BoosterPlugin paramEvlaVikPlugin) {
	this.plugin = paramEvlaVikPlugin;
    }

    public boolean canRegister() {
	return true;
    }

    /**
     * Keeps this expansion registered when PlaceholderAPI reloads its expansions.
     */
    public boolean persist() {
	return true;
    }

    public String getAuthor() {
	return this.plugin.getDescription().getAuthors().toString();
    }

    public String getIdentifier() {
	// Placeholders take this prefix, e.g. %skillplayer_level% or %rel_evlavik_difference%.
	return "evlavik";
    }

    public String getVersion() {
	return this.plugin.getDescription().getVersion();
    }

    /**
     * An empty string shows as blank text when there is no player or no skill. A null return marks
     * the name as unknown, and PlaceholderAPI leaves the text unreplaced.
     */
    public String onPlaceholderRequest(Player paramPlayer, String paramString) {
	if (paramPlayer == null) {
	    return "";
	}
	PlayerBooster localPlayerSkill = BoosterPlugin.instance.getPlayerLevelManager().getBooster(paramPlayer);
	if (localPlayerSkill == null) {
	    return "";
	}
	if (paramString.equals("level")) {
	    return localPlayerSkill.getLevel() + "";
	}
	if (paramString.equals("max_level")) {
	    return String.valueOf(BoosterPlugin.instance.getLevelStore().getMaxLevel());
	}
	return null;
    }

    /**
     * Relational form: each result compares the first player's skill with the second's.
     */
    public String onPlaceholderRequest(Player paramPlayer1, Player paramPlayer2, String paramString) {
	PlayerBooster localPlayerSkill1 = BoosterPlugin.instance.getPlayerLevelManager().getBooster(paramPlayer1);
	PlayerBooster localPlayerSkill2 = BoosterPlugin.instance.getPlayerLevelManager().getBooster(paramPlayer2);
	if (paramString.equals("difference")) {
	    return String.valueOf(localPlayerSkill1.getDifference(localPlayerSkill2));
	}
	if (paramString.equals("relationColor")) {
	    return String.valueOf(localPlayerSkill1.getRelationColor(localPlayerSkill2));
	}
	return null;
    }
}
