package app.decimate.stats;

// Maps each stat type's ordinal to a switch case number; unknown constants are skipped.
class CooldownTaskSwitchMap {
    /**
     * Sized to the stat type count; slots left at 0 hold no case number.
     */
    static final int[] SWITCH_MAP = new int[app.profile.stats.Stat.values().length];

    static {
        // Separate try blocks keep one missing constant from stopping the later entries being
        // filled.
        try {
            SWITCH_MAP[app.profile.stats.Stat.DAMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[app.profile.stats.Stat.BOW_DAMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[app.profile.stats.Stat.HEALTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
