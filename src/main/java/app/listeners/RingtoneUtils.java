/*
 * Static helper that turns looping on for a given Ringtone; a null argument throws
 * NullPointerException.
 */
package app.listeners;

import android.media.Ringtone;

public final class RingtoneUtils {
    public static void enableLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
