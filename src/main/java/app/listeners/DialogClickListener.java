/*
 * Handles two clicks chosen by kind. Kind 0 opens CallingFragment's delay dialog: it loads the
 * stored delay, fills the dialog with the timer layout, shows it, checks the matching radio button
 * and wires the radio group, close button and done button to other listeners. Any other kind ends
 * a video call in VideocallFragment, stopping the video and camera executor and moving to
 * returnFragment with the character and image. The fragment is cast to the type its kind expects,
 * so a mismatched pair throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.navigation.fragment.NavHostFragment;

import app.call.binding.VideocallBinding;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.VideocallFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.concurrent.ExecutorService;

public final class DialogClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public DialogClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View doneButton;
        View closeButton;
        RadioGroup radioGroup;
        Window window;
        Window window2;
        View decorView;
        switch (this.kind) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                // The call type saved by the chat listeners ("videoCall" or "audioCall"), or the
                // text "null" when unset, is read now and handed to the done button's listener.
                String string = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null");
                // Name and image are captured at click time, so changes to the fragment's fields
                // while the dialog is open are not seen by the done button.
                String title = callingFragment.callerName;
                int imageRes = callingFragment.callerImageRes;
                Context context = callingFragment.requireContext();
                String timeKey = callingFragment.timeKey;
                // A missing key yields null, so the delay falls back to "5000" (5 s is pre-selected).
                String storedTime = context.getSharedPreferences("my_prefs", 0).getString(timeKey, null);
                if (storedTime == null) {
                    storedTime = "5000";
                }
                callingFragment.selectedTime = storedTime;
                StringBuilder builder = new StringBuilder().append("Get : ");
                Log.e("selectedTime", builder.append(callingFragment.selectedTime).toString());
                // Every dialog step checks for null, so with no dialog on the fragment nothing is
                // shown and no listeners are attached.
                Dialog dialog2 = callingFragment.dialog;
                if (dialog2 != null) {
                    dialog2.setContentView(R.layout.select_timer_dialog);
                }
                Dialog dialog3 = callingFragment.dialog;
                if (dialog3 != null && (window2 = dialog3.getWindow()) != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Dialog dialog4 = callingFragment.dialog;
                if (dialog4 == null || (window = dialog4.getWindow()) == null) {
                    decorView = null;
                } else {
                    decorView = window.getDecorView();
                }
                if (decorView != null) {
                    // 0 is View.LAYOUT_DIRECTION_LTR, so the dialog lays out left to right even in
                    // right-to-left locales.
                    decorView.setLayoutDirection(0);
                }
                Dialog dialog5 = callingFragment.dialog;
                if (dialog5 != null) {
                    dialog5.show();
                }
                Dialog dialog6 = callingFragment.dialog;
                if (dialog6 != null) {
                    // The three views are looked up in the layout set above; if the layout lacks
                    // one, that view is null and its step below is skipped.
                    doneButton = (AppCompatButton) dialog6.findViewById(R.id.btnDone);
                } else {
                    doneButton = null;
                }
                if (dialog6 != null) {
                    closeButton = (ImageView) dialog6.findViewById(R.id.btnCloseDialog);
                } else {
                    closeButton = null;
                }
                if (dialog6 != null) {
                    radioGroup = (RadioGroup) dialog6.findViewById(R.id.timerRadioGroup);
                } else {
                    radioGroup = null;
                }
                // Pre-select the radio button matching the stored delay in milliseconds
                switch (callingFragment.selectedTime) {
                    case "0":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.now);
                        }
                        break;
                    case "5000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time5s);
                        }
                        break;
                    case "10000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time10s);
                        }
                        break;
                    case "30000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time30s);
                        }
                        break;
                    case "60000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time1min);
                        }
                        break;
                    case "300000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time5min);
                        }
                        break;
                    // A stored value not in this list, such as "15000", leaves no button checked.
                    default:
                        break;
                }
                if (radioGroup != null) {
                    // The listener is attached after the pre-selection, so checking the stored
                    // value does not fire it.
                    radioGroup.setOnCheckedChangeListener(new CallingTimeListener(callingFragment));
                }
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DismissOrTogglePasswordListener(0, callingFragment));
                }
                if (doneButton != null) {
                    doneButton.setOnClickListener(new CallingAvatarClickListener(callingFragment, imageRes, title, string));
                    return;
                }
                return;
            default:
                VideocallFragment videocallFragment = (VideocallFragment) this.fragment;
                // The log only reports direct; it does not change it.
                Log.e("ReturnFragmentTAG", "btnFinishCAll Click: direct  " + videocallFragment.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false));
                VideocallBinding videocallBinding = videocallFragment.binding;
                // binding must still be set, since playback is stopped through it; a null binding
                // throws NullPointerException.
                videocallBinding.videoView.stopPlayback();
                ExecutorService executorService = videocallFragment.cameraExecutor;
                // shutdown stops the executor from taking new tasks but lets queued ones finish.
                executorService.shutdown();
                // The bundle keys match the audio-call path in CallActionClickListener, so
                // returnFragment receives the same arguments from both.
                Bundle bundle = new Bundle();
                bundle.putString("character", videocallFragment.characterName);
                bundle.putInt("drawable", videocallFragment.drawableRes);
                NavHostFragment.findNavController(videocallFragment).navigate(R.id.returnFragment, bundle);
                return;
        }
    }
}
