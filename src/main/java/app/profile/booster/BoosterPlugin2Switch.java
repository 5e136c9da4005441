package app.profile.booster;

import app.profile.stats.Stat;

// Maps BoosterType constants to the case numbers used by switch statements on them.
class BoosterPlugin2Switch {
    /**
     * Indexed by ordinal; constants not listed here keep 0.
     */
    static final int[] $SwitchMap$app$profile$booster$BoosterType = new int[Stat.values().length];

    static {
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$app$profile$booster$BoosterType[Stat.DAMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$profile$booster$BoosterType[Stat.BOW_DAMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$profile$booster$BoosterType[Stat.HEALTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
