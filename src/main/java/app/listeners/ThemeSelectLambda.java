package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.example.prankCall.ui.fragments.ThemesFragment;

import tasks.ThemesRefreshRunnable;

/**
 * Receives the selected theme position as a Number and stores it under "Theme".
 */
public final class ThemeSelectLambda extends r8.j_2 implements q8.l_2 {
    public final ThemesFragment fragment;

    public ThemeSelectLambda(ThemesFragment themesFragment) {
        super(1);
        this.fragment = themesFragment;
    }

    @Override
    public final Object b(Object obj) {
        int intValue = ((Number) obj).intValue();
        ThemesFragment themesFragment = this.fragment;
        // Only the first selection is handled
        if (!themesFragment.initialized) {
            themesFragment.initialized = true;
            Log.e("TESTTAG", "POSITION " + intValue);
            SharedPreferences.Editor edit = this.fragment.V().getSharedPreferences("my_prefs", 0).edit();
            edit.putInt("Theme", intValue);
            edit.apply();
            h2.b_2.c(this.fragment).o();
            // The refresh runs 1.5 s later on the Looper of the calling thread, after apply() has
            // queued the prefs write.
            new Handler().postDelayed(new ThemesRefreshRunnable(1, themesFragment), 1500L);
        }
        return k8.h_2.a;
    }
}
