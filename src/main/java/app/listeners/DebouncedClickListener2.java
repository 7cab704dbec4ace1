/*
 * Wraps an action so that clicks arriving less than minIntervalMs after the last accepted click
 * are dropped.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener2 implements View.OnClickListener {
    /**
     * Starts at 0, so the first click passes once elapsedRealtime reaches minIntervalMs.
     */
    public long lastClickTime;
    public final long minIntervalMs;
    public final Function0<Unit> action;

    public DebouncedClickListener2(long minIntervalMs, Function0<Unit> action) {
        this.minIntervalMs = minIntervalMs;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Ignore clicks that come faster than the minimum interval
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.minIntervalMs) {
            this.action.invoke();
            // The time is taken after the action ends. With 500 ms and an action ending at 1000
            // ms, the next click is accepted at 1500 ms or later.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
