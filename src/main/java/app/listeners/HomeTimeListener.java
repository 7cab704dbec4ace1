/*
 * Maps the checked timer radio button to a delay in milliseconds, stored as a string in
 * HomeFragment.selectedTime for HomeAvatarClickListener to read. The mapping is the same as in
 * CallingTimeListener.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class HomeTimeListener implements RadioGroup.OnCheckedChangeListener {
    public final HomeFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        HomeFragment fragment = this.fragment;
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
        // The value is parsed with Long.parseLong only when a call is scheduled, so "300000"
        // becomes 300000 ms, or five minutes.
        fragment.selectedTime = str;
    }

    public HomeTimeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
