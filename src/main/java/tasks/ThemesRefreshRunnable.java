/*
 * Delayed reset of a ThemesFragment's public initialized flag. The runnable holds the fragment
 * strongly until it runs.
 */
package tasks;

import com.example.prankCall.ui.fragments.ThemesFragment;

/**
 * Posted by ThemeSelectLambda 1500 ms after a theme is picked. ThemeSelectLambda handles only the
 * first pick while fragment.initialized is set; this clears the flag so that a theme can be
 * picked again. kind is the case number the caller passes (1); there is only this one case.
 */
public final class ThemesRefreshRunnable implements Runnable {
    public final ThemesFragment fragment;

    public ThemesRefreshRunnable(int kind, ThemesFragment themesFragment) {
        this.fragment = themesFragment;
    }

    @Override
    public final void run() {
        // Runs even if the fragment has since left the screen; it only writes the flag and touches
        // no views.
        this.fragment.initialized = false;
    }
}
