package app.profile.booster;

import app.profile.stats.Stat;

// Maps Stat constants to the case numbers used by switch statements on them.
class StatSwitchMap {
    /**
     * Indexed by ordinal; constants not listed here keep 0.
     */
    static final int[] SWITCH_MAP = new int[Stat.values().length];

    static {
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            SWITCH_MAP[Stat.DAMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Stat.BOW_DAMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[Stat.HEALTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
