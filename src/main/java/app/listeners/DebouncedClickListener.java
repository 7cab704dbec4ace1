/*
 * Filters repeated taps on a view by comparing the boot-relative clock with the time of the last
 * accepted click.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action only if at least intervalMillis have passed since the last handled click.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The time is taken after the action runs, so the interval counts from its end; if the
        // action throws, the click is not recorded.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
