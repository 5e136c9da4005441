/*
 * Drives the booster plugin's commands and profile menu through console lines on the shared server
 * and checks the printed replies. Each test first calls joinNew on its own player names, which
 * deletes their stored rows and rejoins them, so levels and booster counts start from zero. Server
 * state such as the damage-experience flag outlives a test, so a test that changes it sets it
 * back. The booster test follows one redeemed booster from the menu click through the boss bar,
 * the placeholders and the wait command that moves time on until it ends.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import app.plugin.BoosterPlugin;

class LevelsAndBoostersTest extends PluginTest {

    @Test
    void enablesAndCreatesTheTable() throws Exception {
        // PluginTest drops rpg_players before the server starts, so a row for that name here means
        // the plugin's enable created the table again.
        ResultSet tables = BoosterPlugin.instance.getDatabase().connection.getMetaData().getTables(null, null, "rpg_players", null);
        assertTrue(tables.next());
    }

    @Test
    void rpgLevelsCommand() throws Exception {
        joinNew("Ada", "Ben");
        run("op Ada");
        // joinNew cleared Ben's row, so one givebooster leaves him with exactly 1.
        assertTrue(run("cmd Ada /rpglevels givebooster Ben").contains("Player has now: §e1 §aBoosters!"));
        assertTrue(run("cmd Ada /rpglevels setlevel Ben 3").contains("Player's level successfully set"));
        // setlevel 3 followed by one levelup gives level 4, and the reply goes to Ben rather than
        // to Ada.
        assertTrue(run("cmd Ada /rpglevels levelup Ben").contains("[to Ben] §aLevel up! You are now level §e4§a."));
        // The flag starts enabled, so this first toggle turns it off.
        assertTrue(run("cmd Ada /rpglevels toggledamage").contains("now §cdisabled."));
        assertFalse(BoosterPlugin.instance.isDamageExperienceEnabled());
        // The second toggle turns it back on, so later tests on the same server still earn
        // experience from damage.
        run("cmd Ada /rpglevels toggledamage");
        // debug flips on each call: the first answers added, the second removed.
        assertTrue(run("cmd Ada /rpglevels debug").contains("added"));
        assertTrue(run("cmd Ada /rpglevels debug").contains("removed"));
        assertTrue(run("cmd Ada /rpglevels reload").contains("Configs reloaded!"));
        // Levels outside levels.yml and names that never joined are refused.
        assertTrue(run("cmd Ada /rpglevels setlevel Ben abc").contains("§eabc§c is not a valid level!"));
        // The level is checked against the configured levels: 11 is refused, while XpAndSkillsTest
        // shows 10 as the highest.
        assertTrue(run("cmd Ada /rpglevels setlevel Ben 11").contains("§e11§c is not a valid level!"));
        // The reply shows the name in lower case, unlike the /booster reply for an unknown name.
        assertTrue(run("cmd Ada /rpglevels setlevel Nobody 2").contains("§enobody §cdoesn't exists!"));
        // levelup needs an online target and gives a different refusal from setlevel's.
        assertTrue(run("cmd Ada /rpglevels levelup Nobody").contains("Target not found"));
        // A stored player who has left still gets the level.
        assertTrue(run("quit Ben", "cmd Ada /rpglevels setlevel Ben 2", "join Ben").contains("Player's level successfully set"));
        // Without rpglevels.admin the command only answers with its usage.
        assertEquals("[INFO] Ben issued server command: /rpglevels levelup Ben\n[to Ben] /rpglevels help\n", run("cmd Ben /rpglevels levelup Ben"));
    }

    @Test
    void boosterCommand() throws Exception {
        joinNew("Cid", "Dot");
        // Cid is op, so the grant goes through and Dot has 1 booster.
        run("op Cid", "cmd Cid /rpglevels givebooster Dot");
        assertTrue(run("cmd Dot /booster").contains("[to Dot] §aYou have §e1 §aXP Boosters."));
        // Dot has left; the booster comes off the stored row.
        assertTrue(run("quit Dot", "cmd Cid /booster Dot", "join Dot").contains("who now has §e0"));
        // A player without boosters is refused, so the count stays at 0.
        assertTrue(run("cmd Cid /booster Dot").contains("§eDot §c doesn't exists."));
        // The refused take left Dot's stored count unchanged.
        assertTrue(run("cmd Dot /booster").contains("§e0 §aXP Boosters"));
        // An unknown name gets the same reply as a player who has no boosters.
        assertTrue(run("cmd Cid /booster Nobody").contains("§eNobody §c doesn't exists."));
    }

    @Test
    void giveBottleCommand() throws Exception {
        joinNew("Eve");
        run("op Eve");
        // The arguments are player, experience per bottle and number of bottles: three bottles of
        // 250 each.
        run("cmd Eve /givebottle Eve 250 3");
        // inv prints one stack with its name, its three lore lines and an NBT EXP key holding the
        // amount.
        assertTrue(run("inv Eve").contains("EXP_BOTTLE x3 \"§6250 Experience\" lore=[§7Right click to add, §7250 experience, §7to your player] nbt={EXP:250}"));
        // With no amount the command answers only with its usage line.
        assertTrue(run("cmd Eve /givebottle x").contains("[to Eve] /givebottle [player] <amount> [count]"));
        // An unknown player also gets the usage line, not an error of its own.
        assertTrue(run("cmd Eve /givebottle Nobody 5").contains("[to Eve] /givebottle [player] <amount> [count]"));
    }

    @Test
    void profileMenuRedeemsABoosterThatRunsWithItsBossBar() throws Exception {
        joinNew("Fay", "Gus");
        // Fay gets two boosters, then opens the profile menu, whose slots are read below.
        run("op Gus", "cmd Gus /rpglevels givebooster Fay", "cmd Gus /rpglevels givebooster Fay", "cmd Fay /openinventory");
        String menu = run("inv Fay");
        // The Strength item shows 0 of 50 points and stays locked below level 25.
        assertTrue(menu.contains("10: IRON_SWORD x1 \"§eStrength\" lore=[§7Melee Damage: §e0/50, §c[Unlock at level 25]]"));
        assertTrue(menu.contains("13: EXP_BOTTLE x1 \"§a2.0 EXP Booster Found!\""));
        assertTrue(menu.contains("21: EXP_BOTTLE x1 \"§eEXP Boosters\""));
        // Clicking slot 13 redeems one of Fay's two boosters.
        String redeem = run("click Fay 13");
        assertTrue(redeem.contains("[broadcast] §4§lALERT > §c§lFay §aactivated a §c2.0 §aXP Booster for §c2h 0m 0s"));
        assertTrue(run("bars").contains("\"§b2.0 §aXP by §c§lFay §aends in: §c2h 0m 0s\""));
        // A second redeem is refused while one runs.
        assertTrue(run("click Fay 13").contains("[to Fay] §cA booster is already active"));
        // The count shows 1 left, so the refused click did not use a booster.
        assertTrue(run("click Fay 21").contains("[to Fay] §aYou have §e1 §aXP Boosters."));
        // Two seconds after the start, 2h minus 2s prints as 1h 59m 58s; the regex drops every
        // line but the last, so only the placeholder line is compared.
        assertEquals("1h 59m 58s 2.0\n", run("wait 2", "papi Gus %booster_time_left% %booster_amount%").replaceAll("(?s).*\n(?=[^\n]+\n$)", ""));
        // 7200 seconds reaches the 2h end and the end is broadcast.
        assertTrue(run("wait 7200").contains("[broadcast] §4§lALERT > §c2.0 §aXP Booster by §c§lFay §ahas ended."));
        // With no booster running, the time-left placeholder is empty, so only the brackets
        // remain.
        assertEquals("[]\n", run("papi Gus [%booster_time_left%]"));
        // The smallest unit of a pattern is filled in too.
        assertEquals("1s 5ms", app.skills.DurationFormatter.formatDuration(java.time.Duration.ofMillis(1005), "{seconds}s {milliseconds}ms", java.util.concurrent.TimeUnit.SECONDS));
    }
}
