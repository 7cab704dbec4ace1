/*
 * Helpers shared by the Robolectric tests. They seed the my_prefs file, start MainActivity with or
 * without the incoming-call extra, and advance the main looper. They also read the NavController
 * hosted in R.id.frameLayout and tap views with real touch events. Nothing posted to the main
 * looper runs until idle advances its clock. For that reason click idles before and after each
 * touch.
 */
package com.example.prankCall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Starts the app as its host would and reads where it is; shared by the tests. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The app's "my_prefs" preferences. */
    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the same file that PrefUtil and DelayedNavigateRunnable
        // read.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", 0);
    }

    /** Starts MainActivity, with Caller="it's Calling" when calling is true. */
    public static ActivityController<MainActivity> start(boolean calling) {
        // The incoming-call screen's hint animations repeat for as long as it shows: frames run
        // only as far as a test advances the clock.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (calling) {
            intent.putExtra("Caller", "it's Calling");
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is on screen when returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Stores a language and the permissions flag, starts the app and lets the start screen move on to home. */
    public static ActivityController<MainActivity> startHome() {
        // Both keys set means the start screen's routing skips the language and permissions
        // screens.
        prefs().edit().putString("selectedLanguage", "en").putBoolean("permissionAllowed", true).apply();
        ActivityController<MainActivity> controller = start(false);
        // 4500 ms passes the start screen's 4000 ms delayed navigation, which with both keys
        // stored goes to homeFragment.
        idle(4500);
        // The home screen's views come with the next frame.
        idle(100);
        return controller;
    }

    /** Runs the main looper for the given time (also past the click debounce of the screens). */
    public static void idle(long millis) {
        // Moves the main looper's clock forward by millis, running every task that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static NavController nav(MainActivity activity) {
        // The NavHostFragment lives in the activity's frameLayout container; the cast fails if
        // that container holds anything else.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).getNavController();
    }

    public static int destination(MainActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** The fragment the NavHost shows now. */
    public static Fragment screen(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination fragment
        // now showing.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A view of the current screen. */
    public static <T extends View> T find(MainActivity activity, int id) {
        // requireView throws when the current screen has no view yet.
        return screen(activity).requireView().findViewById(id);
    }

    /**
     * A finger's tap on the middle of a view of the current screen, given to the window as a
     * device gives it: it reaches the view only where the view shows on top. Then lets the main
     * looper run.
     */
    public static void click(MainActivity activity, int id) {
        // The screen's latest layout comes with the next frame.
        idle(20);
        // Dispatching to the decor view lets anything drawn over the target take the touch, unlike
        // calling performClick directly.
        tap(activity.getWindow().getDecorView(), find(activity, id));
    }

    /** The same tap on a view of a dialog. */
    public static void click(Dialog dialog, int id) {
        tap(dialog.getWindow().getDecorView(), dialog.findViewById(id));
    }

    private static void tap(View window, View view) {
        // As a user scrolls to it first.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(20);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a 200 by 100 view at (40, 300) is tapped at
        // (140, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, with up 50 ms later: a short press, so the view sees a
        // click rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click handler and any navigation it posts run.
        idle(100);
    }
}
