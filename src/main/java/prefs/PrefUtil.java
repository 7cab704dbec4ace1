/*
 * Thin reader over the app's private preferences. It keeps the context it is given and looks the
 * file up again on every getValue call, so no preferences object is held between calls.
 */
package prefs;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Reads string values from the app's "my_prefs" preferences, the file every screen writes its
 * choices to. Absent keys read as null, so callers can tell "never stored" from any stored text.
 */
public final class PrefUtil {
    public final Context context;

    public PrefUtil(Context context) {
        this.context = context;
    }

    /** The string stored under key, or null when the key is absent. */
    @Nullable
    public final String getValue(String key) {
        // A value stored under key with a type other than String makes getString throw
        // ClassCastException instead of returning it.
        return this.context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString(key, null);
    }
}
