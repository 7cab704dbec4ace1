/*
 * Launches MainActivity with an intent built from system properties and advances the main looper
 * in 16 ms frames for the requested time. It then looks up the NavHostFragment in frameLayout and
 * prints the entry name of the current destination. dump walks the decor view tree depth first and
 * prints each visible view that has an app id or is a TextView, indented by its depth. A view that
 * is not VISIBLE hides its whole subtree from the printout.
 */
package com.example.prankCall.launch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.MainActivity;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the real MainActivity under Robolectric (the host here), lets the main looper run for
 * -Dapp.seconds (default 5) and prints the current destination and the visible views. With
 * -Dapp.caller=true the intent carries Caller="it's Calling", as CallService sends it.
 * Run by {@link AppLauncher}, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // The incoming-call screen animates for as long as it shows: frames follow the looper time.
        ShadowChoreographer.setPaused(true);
        // Fully qualified RuntimeEnvironment, since only the Robolectric class is imported.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; an unset
        // property gives the plain launch intent.
        if (Boolean.getBoolean("app.caller")) {
            intent.putExtra("Caller", "it's Calling");
        }
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            // Long.getLong falls back to 5 when the property is unset or not a number.
            long seconds = Long.getLong("app.seconds", 5L);
            // Frame-sized steps, so the frame that swaps a destination's views runs before the dump.
            for (long ms = 0; ms < seconds * 1000; ms += 16) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            // The cast assumes frameLayout holds the NavHostFragment, and it throws if another
            // fragment is there.
            NavHostFragment host = (NavHostFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            NavDestination destination = host.getNavController().getCurrentDestination();
            System.out.println("=== after " + seconds + " s: destination "
                    + c.get().getResources().getResourceEntryName(destination.getId()));
            dump(c.get().getWindow().getDecorView(), "");
        }
    }

    private static void dump(View v, String indent) {
        // Returning here skips every child as well, because the children of a hidden view are not
        // visible either.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id, or with an id below 0x7f000000 (framework ids such as
        // android.R.id.content), print no name; only the app's own resource ids are resolved to
        // entry names.
        String id = v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view with neither an id nor text is not printed, but its children still are, one
        // indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Two spaces per level of depth.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
