/*
 * Checks how players earn XP and level up, from hits on players and mobs and from experience
 * bottles, and how skill points are spent, kept and reset. Results are read through /level, the
 * inventory listing and placeholders, on players reset by joinNew.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class XpAndSkillsTest extends PluginTest {

    @Test
    void hitsGiveXpScaledByHealthTaken() throws Exception {
        joinNew("Hal", "Ivy");
        run("op Hal", "hit Hal Ivy 10", "hit Hal zombie 5");
        // 10 per player hit times half of Ivy's health, then 1 for a mob hit with a bare hand.
        assertTrue(run("cmd Hal /level").contains("§eHal §ais level §e1 §a(6 XP)"));
        run("cmd Hal /rpglevels toggledamage", "hit Hal Ivy 10", "cmd Hal /rpglevels toggledamage");
        // Still 6 XP, so a hit made while damage experience was off earned nothing.
        assertTrue(run("cmd Ivy /level Hal").contains("(6 XP)"));
        // A named item earns the mob's own amount (iron golem: 12) times the health taken.
        String golem = run("give Hal pitforge iron_sword 1", "hold Hal 0", "hit Hal iron_golem 50", "cmd Hal /level");
        // The golem has 100 health, so 50 damage gives 12 × 0.5 = 6, for 12 in all.
        assertTrue(golem.contains("(12 XP)") && !golem.contains("not set"));
        assertTrue(run("cmd Ivy /level Nobody").contains("§eNobody §cis not a valid player!"));
    }

    @Test
    void bottleGivesItsXpAndLevelsUp() throws Exception {
        joinNew("Jo");
        run("op Jo", "cmd Jo /givebottle Jo 300 2", "hold Jo 0");
        // One of the two bottles is used: 300 XP takes Jo from level 1 through 2 to 3.
        String used = run("use Jo air");
        assertTrue(used.contains("You are now level §e2") && used.contains("You are now level §e3") && used.contains("§a+300 XP"));
        // Exactly 300 is spent on the two levels, so 0 XP is left and one bottle stays.
        assertTrue(run("cmd Jo /level").contains("level §e3 §a(0 XP)"));
        assertTrue(run("inv Jo").contains("EXP_BOTTLE x1"));
        run("cmd Jo /rpglevels setlevel Jo 10");
        // At the top level a bottle is refused.
        assertTrue(run("use Jo air").contains("You are already the highest level!"));
        assertTrue(run("papi Jo %evlavik_level% %evlavik_max_level%").contains("10 10"));
    }

    @Test
    void statClickSpendsPointsThatLastAndReset() throws Exception {
        joinNew("Kim", "Lou");
        // Level 2 gives two points, so two clicks work and a third is refused.
        run("op Kim", "cmd Kim /rpglevels setlevel Lou 2", "cmd Lou /openinventory", "click Lou 10", "click Lou 10");
        assertTrue(run("click Lou 10").contains("You don't have skill points for that"));
        run("quit Lou", "join Lou", "cmd Lou /openinventory");
        // The spent points survive a quit and rejoin.
        assertTrue(run("inv Lou").contains("Melee Damage: §e2/50"));
        // Kim is level 1 and Lou level 2, so from Kim's side the difference is 1 - 2 = -1.
        assertTrue(run("relpapi Kim Lou %rel_evlavik_difference% %rel_evlavik_relationColor%").contains("-1 §c"));
        // Lou lacks the permission; Kim, who is op, resets Lou's skills.
        assertTrue(run("cmd Lou /skillreset Kim").contains("don't have permission"));
        assertTrue(run("cmd Kim /skillreset Lou").contains("[to Lou] §aYour skills have been reset"));
        run("cmd Lou /openinventory");
        assertFalse(run("inv Lou").contains("Melee Damage: §e2/50"));
    }
}
