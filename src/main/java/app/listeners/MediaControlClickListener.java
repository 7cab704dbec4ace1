/*
 * Click handler picked by kind. Kind 0 toggles hold on an audio call: holding pauses the
 * fragment's MediaPlayer and swaps the ongoing-call views for the hold view, and releasing
 * reverses both. Any other kind opens the notification delay dialog: it loads the saved delay,
 * preselects the matching radio button, then wires the radio group, close icon and done button to
 * their listeners. The delays are millisecond strings, the same six values MoreAudioRadioListener
 * maps to.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.call.binding.AudiocallBinding;

import com.example.prankCall.ui.fragments.AudiocallFragment;
import com.example.prankCall.ui.fragments.CreateNotificationFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class MediaControlClickListener implements View.OnClickListener {
    /**
     * 0 selects the hold toggle; any other value opens the delay dialog for a
     * CreateNotificationFragment.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;

    public MediaControlClickListener(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast assumes kind 0 was built with an AudiocallFragment; another type throws
                // ClassCastException.
                AudiocallFragment audiocallFragment = (AudiocallFragment) this.target;
                Intrinsics.checkNotNullParameter(audiocallFragment, "this$0");
                // Flipped before the check, so a click on a call that is not held puts it on hold.
                audiocallFragment.isOnHold = !audiocallFragment.isOnHold;
                if (audiocallFragment.isOnHold) {
                    MediaPlayer mediaPlayer = audiocallFragment.mediaPlayer;
                    if (mediaPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    // Playback pauses before the views change; MediaPlayer.pause throws
                    // IllegalStateException in a state that cannot pause, and then the views stay
                    // as they were.
                    mediaPlayer.pause();
                    AudiocallBinding audiocallBinding = audiocallFragment.binding;
                    if (audiocallBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    audiocallBinding.ongoingCallView.setVisibility(8);
                    AudiocallBinding audiocallBinding2 = audiocallFragment.binding;
                    if (audiocallBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    audiocallBinding2.ongoingCallDetailsView.setVisibility(8);
                    AudiocallBinding audiocallBinding3 = audiocallFragment.binding;
                    if (audiocallBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE: the two ongoing-call views hide and
                    // the hold view shows.
                    audiocallBinding3.onHoldView.setVisibility(0);
                    return;
                }
                MediaPlayer mediaPlayer2 = audiocallFragment.mediaPlayer;
                if (mediaPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                // Resuming continues playback from where pause left it and restores the
                // ongoing-call layout.
                mediaPlayer2.start();
                AudiocallBinding audiocallBinding4 = audiocallFragment.binding;
                if (audiocallBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                audiocallBinding4.ongoingCallView.setVisibility(0);
                AudiocallBinding audiocallBinding5 = audiocallFragment.binding;
                if (audiocallBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                audiocallBinding5.ongoingCallDetailsView.setVisibility(0);
                AudiocallBinding audiocallBinding6 = audiocallFragment.binding;
                if (audiocallBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                audiocallBinding6.onHoldView.setVisibility(8);
                return;
            default:
                CreateNotificationFragment createNotificationFragment = (CreateNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(createNotificationFragment, "this$0");
                String title = String.valueOf(createNotificationFragment.title);
                Integer profileRes = createNotificationFragment.profileResId;
                // Throws NullPointerException if profileResId was never set, before the dialog is
                // touched.
                Intrinsics.checkNotNull(profileRes);
                int profileResId = profileRes.intValue();
                SharedPreferences sharedPref = createNotificationFragment.requireContext().getSharedPreferences("my_prefs", 0);
                // The stored delay is a millisecond string. A missing key returns null, so the
                // delay falls back to "5000".
                String storedTime = sharedPref.getString(createNotificationFragment.selectedTimeKey, null);
                // Reloaded on every click, so a value saved under selectedTimeKey since the last
                // opening is picked up.
                createNotificationFragment.selectedTime = storedTime == null ? "5000" : storedTime;
                StringBuilder message = new StringBuilder();
                message.append("Get : ");
                String selectedTime = createNotificationFragment.selectedTime;
                if (selectedTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                message.append(selectedTime);
                Log.e("selectedTime", message.toString());
                // Every dialog step checks for null, so with no dialog nothing is shown and no
                // listeners are attached, but the title, resource id and delay are still read.
                Dialog dialog = createNotificationFragment.dialog;
                if (dialog != null) {
                    // The layout is set on each click, inflating it anew, so the lookups below
                    // find the views of this layout.
                    dialog.setContentView(R.layout.select_timer_dialog);
                }
                Dialog dialog2 = createNotificationFragment.dialog;
                Window window;
                if (dialog2 != null && (window = dialog2.getWindow()) != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Dialog dialog3 = createNotificationFragment.dialog;
                Window window2;
                View rootView = (dialog3 == null || (window2 = dialog3.getWindow()) == null) ? null : window2.getDecorView();
                if (rootView != null) {
                    // 0 is View.LAYOUT_DIRECTION_LTR, so the dialog keeps a left-to-right layout
                    // even under right-to-left languages.
                    rootView.setLayoutDirection(0);
                }
                Dialog dialog4 = createNotificationFragment.dialog;
                if (dialog4 != null) {
                    dialog4.show();
                }
                Dialog dialog5 = createNotificationFragment.dialog;
                // Each lookup returns null if the layout lacks that id, and the matching listener
                // is then skipped.
                AppCompatButton appCompatButton = dialog5 != null ? (AppCompatButton) dialog5.findViewById(R.id.btnDone) : null;
                Dialog dialog6 = createNotificationFragment.dialog;
                ImageView imageView = dialog6 != null ? (ImageView) dialog6.findViewById(R.id.btnCloseDialog) : null;
                Dialog dialog7 = createNotificationFragment.dialog;
                RadioGroup radioGroup = dialog7 != null ? (RadioGroup) dialog7.findViewById(R.id.timerRadioGroup) : null;
                String currentTime = createNotificationFragment.selectedTime;
                if (currentTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                // Example: a stored "30000" checks time30s. A value outside these six, such as
                // "15000", leaves the group as its layout defines it.
                switch (currentTime) {
                    case "0":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.now);
                            break;
                        }
                        break;
                    case "5000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time5s);
                            break;
                        }
                        break;
                    case "10000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time10s);
                            break;
                        }
                        break;
                    case "30000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time30s);
                            break;
                        }
                        break;
                    case "60000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time1min);
                            break;
                        }
                        break;
                    case "300000":
                        if (radioGroup != null) {
                            radioGroup.check(R.id.time5min);
                            break;
                        }
                        break;
                }
                if (radioGroup != null) {
                    // Set after the preselection, so the check() above does not reach
                    // DelayRadioListener; only the user's later choices do.
                    radioGroup.setOnCheckedChangeListener(new DelayRadioListener(createNotificationFragment));
                }
                if (imageView != null) {
                    // The close icon gets ReturnClickListener with kind 0, bound to this fragment.
                    imageView.setOnClickListener(new ReturnClickListener(0, createNotificationFragment));
                }
                if (appCompatButton != null) {
                    // The title and profile resource id read at the start of this click are
                    // captured here for the done button.
                    appCompatButton.setOnClickListener(new TimerDoneClickListener(createNotificationFragment, profileResId, title));
                    return;
                }
                return;
        }
    }
}
