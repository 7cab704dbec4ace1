/*
 * Turns the checked timer radio button into a delay in milliseconds, kept as a string in
 * CallingFragment.selectedTime. CallingAvatarClickListener later reads that value to start or
 * schedule the call.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;


import kotlin.jvm.internal.Intrinsics;

public final class CallingTimeListener implements RadioGroup.OnCheckedChangeListener {
    public final CallingFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CallingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Delay in milliseconds before the call starts
        String str = "5000";
        switch (i) {
            case R.id.now:
                str = "0";
                break;
            case R.id.time10s:
                str = "10000";
                break;
            case R.id.time1min:
                str = "60000";
                break;
            case R.id.time30s:
                str = "30000";
                break;
            case R.id.time5min:
                str = "300000";
                break;
        }
        // Each change overwrites the previous value; "0" is the only value the click listener
        // treats as immediate.
        fragment.selectedTime = str;
    }

    public CallingTimeListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }
}
