/*
 * Keeps MoreVideosFragment's selectedTime in step with the timer radio group. Each check change
 * maps the checked button id to a delay string, which VideoCallClickListener later reads.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.MoreVideosFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTimerCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MoreVideosFragment fragment;

    public VideoTimerCheckListener(MoreVideosFragment moreVideosFragment) {
        this.fragment = moreVideosFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String time;
        MoreVideosFragment moreVideosFragment = this.fragment;
        Intrinsics.checkNotNullParameter(moreVideosFragment, "this$0");
        // R.id.now is tested on its own and maps to "0", which VideoCallClickListener treats as an
        // immediate call.
        if (checkedId == R.id.now) {
            time = "0";
        } else {
            switch (checkedId) {
                case R.id.time10s:
                    time = "10000";
                    break;
                case R.id.time1min:
                    time = "60000";
                    break;
                case R.id.time30s:
                    time = "30000";
                    break;
                case R.id.time5min:
                    time = "300000";
                    break;
                // Covers time5s and any other id, including the -1 RadioGroup passes when the
                // check is cleared, so these all give "5000".
                default:
                    time = "5000";
                    break;
            }
        }
        // The delay is kept as a string; VideoCallClickListener compares it with "0" and parses it
        // with Long.parseLong only when scheduling.
        moreVideosFragment.selectedTime = time;
    }
}
