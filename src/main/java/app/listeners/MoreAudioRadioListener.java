/*
 * Fills the MoreAudioFragment's selectedTime from a radio group with one of six values from "0" to
 * "300000". It reads nothing else and writes no other field.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.MoreAudioFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the checked delay button to a millisecond string stored in selectedTime.
 */
public final class MoreAudioRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MoreAudioFragment fragment;

    public MoreAudioRadioListener(MoreAudioFragment moreAudioFragment) {
        this.fragment = moreAudioFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String delay;
        MoreAudioFragment moreAudioFragment = this.fragment;
        Intrinsics.checkNotNullParameter(moreAudioFragment, "this$0");
        switch (checkedId) {
            case R.id.now:
                delay = "0";
                break;
            case R.id.time10s:
                delay = "10000";
                break;
            case R.id.time1min:
                delay = "60000";
                break;
            case R.id.time30s:
                delay = "30000";
                break;
            case R.id.time5min:
                delay = "300000";
                break;
            default:
                // time5s has no case of its own, so it lands here as "5000"; any unknown id also
                // becomes the five-second delay.
                delay = "5000";
                break;
        }
        // Overwritten on each change; e.g. checking time1min stores "60000".
        moreAudioFragment.selectedTime = delay;
    }
}
