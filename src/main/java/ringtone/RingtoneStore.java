/*
 * Static, process-wide slot for one ringtone Uri; it starts null and is lost when the process
 * ends.
 */
package ringtone;

import android.net.Uri;

/**
 * Holds the ringtone picked in settings for this process; SettingFragment also saves it under
 * prefs "POS" / "Tone".
 */
public final class RingtoneStore {
    public static Uri ringtoneUri;

    private RingtoneStore() {
    }
}
