package app.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * Runs the action only if at least intervalMillis have passed since the last handled click.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final q8.a_2<k8.h_2> action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, q8.a_2<k8.h_2> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.a();
        // The time is taken after the action runs, so the interval counts from its end. A rejected
        // click does not extend the wait.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
