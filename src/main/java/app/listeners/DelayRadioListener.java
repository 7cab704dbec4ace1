/*
 * Turns the delay radio buttons on the notification-creation screen into a millisecond count,
 * stored as a String in the fragment's selectedTime. R.id.now maps to "0", and the 10 s, 30 s, 1
 * min and 5 min buttons map to their milliseconds; for example, time5min gives 5 × 60 × 1000 =
 * "300000". Any other checked id, including -1 when the group is cleared, falls to "5000".
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.CreateNotificationFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class DelayRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateNotificationFragment fragment;
    public DelayRadioListener(CreateNotificationFragment frag) {
        this.fragment = frag;
    }
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CreateNotificationFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // delay in milliseconds for the selected option
        String str;
        // now is tested before the switch, so it never reaches the 5000 default.
        if (checkedId != R.id.now) {
            switch (checkedId) {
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
                default:
                    str = "5000";
                    break;
            }
        } else {
            str = "0";
        }
        // Only the field changes here; any code that reads selectedTime has to parse the string.
        this$0.selectedTime = str;

    }
}
