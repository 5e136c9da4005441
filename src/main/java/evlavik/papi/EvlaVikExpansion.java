package evlavik.papi;

import evlavik.EvlaVikPlugin;
import evlavik.skill.data.PlayerSkill;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.clip.placeholderapi.expansion.Relational;

import org.bukkit.entity.Player;

public class EvlaVikExpansion
	extends PlaceholderExpansion
	implements Relational {
    private EvlaVikPlugin plugin;

    public EvlaVikExpansion(EvlaVikPlugin paramEvlaVikPlugin) {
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
	PlayerSkill localPlayerSkill = EvlaVikPlugin.instance.getSkillManager().getSkill(paramPlayer);
	if (localPlayerSkill == null) {
	    return "";
	}
	if (paramString.equals("level")) {
	    return localPlayerSkill.getLevel() + "";
	}
	if (paramString.equals("max_level")) {
	    return String.valueOf(localPlayerSkill.getSkill().getMaxLevel());
	}
	return null;
    }

    /**
     * Relational form: each result compares the first player's skill with the second's.
     */
    public String onPlaceholderRequest(Player paramPlayer1, Player paramPlayer2, String paramString) {
	PlayerSkill localPlayerSkill1 = EvlaVikPlugin.instance.getSkillManager().getSkill(paramPlayer1);
	PlayerSkill localPlayerSkill2 = EvlaVikPlugin.instance.getSkillManager().getSkill(paramPlayer2);
	if (paramString.equals("difference")) {
	    return String.valueOf(localPlayerSkill1.getDifference(localPlayerSkill2));
	}
	if (paramString.equals("relationColor")) {
	    return String.valueOf(localPlayerSkill1.getRelationColor(localPlayerSkill2));
	}
	return null;
    }
}
