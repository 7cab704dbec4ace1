/*
 * Takes a selected theme position, saves it under "Theme" in "my_prefs", pops back to the previous
 * screen and schedules ThemesRefreshRunnable 1.5 s later. A flag on the fragment gates the work,
 * and nothing here sets it back to false.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.example.prankCall.ui.fragments.ThemesFragment;

import tasks.ThemesRefreshRunnable;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ThemesFragment fragment;

    public ThemeSelectLambda(ThemesFragment themesFragment) {
        super(1);
        this.fragment = themesFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Number, or a ClassCastException is thrown; for example, 2 stores
        // Theme = 2.
        int intValue = ((Number) obj).intValue();
        ThemesFragment themesFragment = this.fragment;
        // Only the first selection is handled
        if (!themesFragment.initialized) {
            themesFragment.initialized = true;
            Log.e("TESTTAG", "POSITION " + intValue);
            SharedPreferences.Editor edit = this.fragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            edit.putInt("Theme", intValue);
            edit.apply();
            NavHostFragment.findNavController(this.fragment).popBackStack();
            // The no-argument Handler posts to the current thread's looper; 1500L is the delay in
            // milliseconds.
            new Handler().postDelayed(new ThemesRefreshRunnable(1, themesFragment), 1500L);
        }
        return Unit.INSTANCE;
    }
}
