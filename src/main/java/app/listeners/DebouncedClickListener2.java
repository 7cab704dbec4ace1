package app.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * Wraps an action so taps closer together than minIntervalMs run it once. elapsedRealtime is
 * monotonic, so wall-clock changes do not affect the check. lastClickTime starts at 0.
 */
public final class DebouncedClickListener2 implements View.OnClickListener {
    public long lastClickTime;
    public final long minIntervalMs;
    public final q8.a_2<k8.h_2> action;

    public DebouncedClickListener2(long minIntervalMs, q8.a_2<k8.h_2> action) {
        this.minIntervalMs = minIntervalMs;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        r8.i_2.e(view, "v");
        // Ignore clicks that come faster than the minimum interval
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.minIntervalMs) {
            this.action.a();
            // Taken after the action returns, so time spent inside the action counts toward the
            // interval.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
