/*
 * Stores the route panel's choices as booleans and ints in the private SharedPreferences file
 * navi_preferences, fetched afresh through prefs on every call. Each save method is a named
 * wrapper that fixes one key. The panel must therefore read back with the same key string through
 * getBoolean or getInt; there is no typed getter per setting. Writes use apply, so they return at
 * once and reach disk later, while a read right after sees the new value in memory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the route preference panel (RouteStrategyPopup), one SharedPreferences file. Each
 * save method writes the key that the panel reads back with getBoolean / getInt.
 */
public final class NaviPreferences {

    private static final String FILE = "navi_preferences";

    private NaviPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    /**
     * A key that was never saved reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    /**
     * putBoolean and putInt are private, so callers write through the named save methods below.
     */
    private static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveDirectionMode(Context context, int mode) {
        // Any int is stored as given; for an unset key the reader gets the default it passes to
        // getInt.
        putInt(context, "CAR_DIRECTION_MODE", mode);
    }

    public static void saveMapStyle(Context context, int mapStyle) {
        putInt(context, "DAY_NIGHT_MODE", mapStyle);
    }

    public static void saveRoadCondition(Context context, boolean isEagle) {
        putBoolean(context, "MUSIC_SHOW_EAGLE_MAP_MODE", isEagle);
    }

    /**
     * The four strategy tabs are independent booleans, so several can be saved as selected at
     * once; nothing here keeps them exclusive.
     */
    public static void saveStrategyTab1(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB1", selected);
    }

    public static void saveStrategyTab2(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB2", selected);
    }

    public static void saveStrategyTab3(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB3", selected);
    }

    public static void saveStrategyTab4(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB4", selected);
    }

    /**
     * The _MOTO keys hold a second set of four tab flags, kept apart from the ones above.
     */
    public static void saveMotoStrategyTab1(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB1_MOTO", selected);
    }

    public static void saveMotoStrategyTab2(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB2_MOTO", selected);
    }

    public static void saveMotoStrategyTab3(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB3_MOTO", selected);
    }

    public static void saveMotoStrategyTab4(Context context, boolean selected) {
        putBoolean(context, "NAVI_STRATEGY_TAB4_MOTO", selected);
    }

    public static void saveScaleAutoChange(Context context, boolean autoChange) {
        putBoolean(context, "SCALE_AUTO_CHANGE", autoChange);
    }

    public static void saveBroadcastMode(Context context, int mode) {
        putInt(context, "SCALE_BROADCAST_CHANGE", mode);
    }

    /** Nothing in the panel reads this flag back. */
    public static void saveMuteMode(Context context, boolean muted) {
        putBoolean(context, "MUTE_MODE", muted);
    }
}
