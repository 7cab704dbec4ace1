package app.listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.example.prankCall.ui.fragments.CallingFragment;

/**
 * Small helpers for reading prefs and concatenating strings.
 */
public final class PrefsHelper {

    /** Reads a single integer pref from the named SharedPreferences of the fragment's context. */
    public static int getSharedInt(CallingFragment fragment, String name, int mode, String key, int def) {
        // Reads prefs through fragment.requireContext() on every call. When the key is absent, def is returned.
        return fragment.requireContext().getSharedPreferences(name, mode).getInt(key, def);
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

    /** Writes one string pref into the named SharedPreferences. */
    public static void putString(Context context, String name, int mode, String key, String value) {
        context.getSharedPreferences(name, mode).edit().putString(key, value).apply();
    }

    /** The same write as {@link #putString}. */
    public static void save(Context context, String name, int mode, String key, String value) {
        putString(context, name, mode, key, value);
    }

    /** Writes one boolean pref through the fragment's context. */
    public static void putBoolean(Fragment fragment, String name, int mode, String key, boolean value) {
        fragment.requireContext().getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }

    /** The same write as {@link #putBoolean}. */
    public static void setFlag(Fragment fragment, String name, int mode, String key, boolean value) {
        putBoolean(fragment, name, mode, key, value);
    }

    /** The same write as {@link #putBoolean}. */
    public static void save(Fragment fragment, String name, int mode, String key, boolean value) {
        putBoolean(fragment, name, mode, key, value);
    }
}
