/*
 * Checks each perk and stat effect through console lines on the shared server, with P5Op as the
 * admin who sets levels. The raise helper turns menu clicks into stat levels, and until and repeat
 * run a line many times so that perks that fire by chance are seen at least once, or never. Each
 * perk is checked while locked, then once its stat is raised high enough to unlock it, and most
 * are also checked during their cooldown.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The perks and stat effects. Stats are raised in the profile menu with points from
 * /rpglevels setlevel; chance rolls are seen by repeating hits.
 */
class PerksTest extends PluginTest {

    /**
     * JUnit runs PluginTest's startServer before this, so the server is up when P5Op joins.
     */
    @BeforeAll
    static void admin() throws Exception {
        joinNew("P5Op");
        run("op P5Op");
    }

    /** Raises the stat at this menu slot by n levels. */
    static void raise(String player, int slot, int n) {
        // Each round sets level 10 again and reopens the menu, then clicks at most 18 times; for n
        // = 25 that is 18 clicks and then 7, so each setlevel must give at least 18 points.
        for (int done = 0; done < n; done += 18) {
            run("cmd P5Op /rpglevels setlevel " + player + " 10", "cmd " + player + " /openinventory");
            for (int i = done; i < Math.min(n, done + 18); i++) run("click " + player + " " + slot);
        }
    }

    /** Repeats the line until its output shows the text, at most n times; returns the last output. */
    static String until(String line, String text, int n) {
        String out = "";
        // The loop stops at the first output that contains the text; with n = 0 it returns the
        // empty string.
        for (int i = 0; i < n && !out.contains(text); i++) out = run(line);
        return out;
    }

    static String repeat(String line, int n) {
        // All the copies run in one call, so the outputs of every try are joined.
        return run(java.util.Collections.nCopies(n, line).toArray(new String[0]));
    }

    @Test
    void decimate() throws Exception {
        joinNew("P5Dec", "P5Foe");
        // Using the held item in the air arms Decimate for the next hit.
        run("use P5Dec air");
        assertFalse(run("hit P5Dec P5Foe 4").contains("DECIMATED"), "locked");
        // Slot 10 is the melee stat; 25 levels reach its unlock level.
        raise("P5Dec", 10, 25);
        // 25 DAMAGE levels add 25 * 5 / 100 of the damage.
        assertTrue(run("hit P5Dec P5Foe 4").contains("hits P5Foe for 9.0"));
        run("use P5Dec air");
        // Armed again, the hit is 9.0 × 1.5 = 13.5.
        String hit = run("hit P5Dec P5Foe 4");
        assertTrue(hit.contains("P5Dec hits P5Foe for 13.5"));
        assertTrue(hit.contains("[to P5Dec] §aYou §a§lDECIMATED §eP5Foe§a!"));
        assertTrue(hit.contains("[to P5Foe] §cYou were §c§lDECIMATED §cby §eP5Dec§c!"));
        run("use P5Dec air");
        // Right after a Decimate the perk is on cooldown even when armed.
        assertFalse(run("hit P5Dec zombie 4").contains("DECIMATED"), "cooling down");
        // Waiting 41 seconds is enough to clear the cooldown.
        run("wait 41", "use P5Dec air");
        // A mob target is named as "a zombie" in the message.
        assertTrue(run("hit P5Dec zombie 4").contains("[to P5Dec] §aYou §a§lDECIMATED §ea zombie§a!"));
    }

    @Test
    void pitforgeBowAndTripleShot() throws Exception {
        joinNew("P5Bow");
        run("give P5Bow pitforge_bow 6 1");
        // The bow is drawn at half strength, and the arrow then hits a zombie for 2.
        String locked = run("use P5Bow air", "shoot P5Bow 0.5", "arrow P5Bow zombie 2");
        // 2 + 6 bow damage at half draw, and Triple Shot locked.
        assertTrue(locked.contains("for 5.0") && !locked.contains("Tripple"));
        // Slot 14 is the bow stat, and 25 levels unlock Triple Shot.
        raise("P5Bow", 14, 25);
        // tick 25 lets the extra arrows launch after the shot.
        String shot = run("use P5Bow air", "shoot P5Bow 0.5", "tick 25");
        assertTrue(shot.contains("[to P5Bow] §eTripple Shot!"));
        // split gives one more piece than there are matches, so three extra arrows were launched.
        assertEquals(3, shot.split("P5Bow launches arrow").length - 1);
        // Each of the four arrows: (2 + 3) * (1 + 25 * 7 / 100).
        for (int i = 0; i < 4; i++) assertTrue(run("arrow P5Bow zombie 2").contains("for 13.75"));
        // A second shot right away falls in the cooldown and gets no extra arrows.
        assertFalse(run("use P5Bow air", "shoot P5Bow 1", "tick 25").contains("Tripple"), "cooling down");
    }

    @Test
    void absorption() throws Exception {
        joinNew("P5Abs", "P5Hit");
        // Slot 15 is the absorption stat.
        raise("P5Abs", 15, 25);
        // A hit of 18 leaves 2 of 20 health; the next one kills and P5Abs respawns with 20.
        assertTrue(until("hit P5Hit P5Abs 18", "[to P5Abs] §eAbsorbtion has been enabled for §d5 §eseconds", 100).contains("P5Abs 2.0/20.0"));
        // While absorption is on, the hit of 5 heals P5Abs from 2 to 7.
        run("hit P5Abs cow 5");
        assertTrue(run("health P5Abs").contains("P5Abs 7.0/20.0"));
        // After 6 seconds the 5-second effect is over, so a hit no longer heals.
        run("wait 6", "hit P5Abs cow 1");
        assertTrue(run("health P5Abs").contains("P5Abs 7.0/20.0"));
        // Eighty more tries during the cooldown never turn it on again.
        assertFalse(repeat("hit P5Hit P5Abs 18", 80).contains("Absorbtion"), "cooling down");
    }

    @Test
    void critDamage() throws Exception {
        joinNew("P5Crit");
        // Without levels a crit, 4 × 1.5 = 6.0, never happens.
        assertFalse(repeat("hit P5Crit zombie 4", 20).contains("for 6.0"), "no levels");
        // Slot 12 is the crit stat.
        raise("P5Crit", 12, 30);
        String hits = repeat("hit P5Crit zombie 4", 40);
        // Both results show up, so with 30 levels a crit neither always nor never fires.
        assertTrue(hits.contains("hits zombie for 6.0") && hits.contains("hits zombie for 4.0"));
    }

    @Test
    void blockage() throws Exception {
        joinNew("P5Def", "P5Atk");
        // Slot 16 is the block stat; 14 levels still leave it locked.
        raise("P5Def", 16, 14);
        assertFalse(repeat("hit P5Atk P5Def 1", 60).contains("Blocked"), "locked");
        // One more level, 15 in all, unlocks blocking.
        raise("P5Def", 16, 1);
        assertTrue(until("hit P5Atk P5Def 1", "Blocked", 200).contains("[to P5Def] §eBlocked\nP5Atk hits P5Def: the hit was cancelled"));
    }

    @Test
    void itemLevelGate() throws Exception {
        joinNew("P5Item");
        // The last argument is the item's minimum level, 3.
        run("give P5Item pitforge iron_sword 3");
        String use = run("use P5Item air");
        // At level 1 the item is refused and the use is cancelled.
        assertTrue(use.contains("[to P5Item] §cYou must be at least level 3 to use §6Pitforge Iron Sword"));
        assertTrue(use.contains("(the interaction was cancelled)"));
        run("cmd P5Op /rpglevels setlevel P5Item 3");
        assertFalse(run("use P5Item air").contains("cancelled"));
        // Holding slot 1 switches from the sword to the feather.
        run("give P5Item feather", "hold P5Item 1");
        assertTrue(run("use P5Item air").contains("(the interaction was cancelled)"), "not a Pitforge item");
    }
}
