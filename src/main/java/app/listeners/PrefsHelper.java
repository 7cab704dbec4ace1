package app.listeners;

import com.example.prankCall.ui.fragments.CallingFragment;

/**
 * Small helpers for reading prefs and concatenating strings.
 */
public final class PrefsHelper {

    /** Reads a single integer pref from the named SharedPreferences of the fragment's context. */
    public static int getSharedInt(CallingFragment fragment, String name, int mode, String key, int def) {
        // Reads prefs through fragment.V() on every call. When the key is absent, def is returned.
        return fragment.V().getSharedPreferences(name, mode).getInt(key, def);
    }

    /** Concatenates the four parts in order. */
    public static String concatParts(String first, int value, String second, int extra) {
        // Example: ("a", 1, "b", 2) gives "a12"? No: it gives "a1b2", with ints in plain decimal.
        return first + value + second + extra;
    }

    /** Starts a StringBuilder with both strings appended. */
    public static StringBuilder appendPair(String a, String b) {
        // The caller can keep appending to the returned builder.
        return new StringBuilder().append(a).append(b);
    }
}
