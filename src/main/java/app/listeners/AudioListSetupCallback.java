/*
 * Invoked with a CharacterItem. It loads the saved delay for the fragment's selectedTimeKey into
 * selectedTime, shows the timer dialog inside the fragment's progressDialog, preselects the radio
 * button that matches the delay, and wires the dialog's controls. The Done button gets an
 * AudioCallClickListener carrying this item's image and title, which later reads the same
 * selectedTime. The close button gets MultiActionClickListener action 1, which only dismisses the
 * dialog. Each dialog step is skipped when progressDialog or the looked-up view is null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.example.prankCall.ui.fragments.MoreAudioFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import model.CharacterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AudioListSetupCallback extends Lambda implements Function1 {

    public final MoreAudioFragment fragment;

    public AudioListSetupCallback(MoreAudioFragment moreAudioFragment) {
        // super(1) gives the lambda an arity of one, matching the single CharacterItem argument.
        super(1);
        this.fragment = moreAudioFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a CharacterItem fails here with a ClassCastException.
        CharacterItem characterItem = (CharacterItem) obj;
        Intrinsics.checkNotNullParameter(characterItem, "audios");
        MoreAudioFragment moreAudioFragment = this.fragment;
        String title = characterItem.title;
        int drawableRes = characterItem.imageRes;
        moreAudioFragment.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        Context context = moreAudioFragment.requireContext();
        String timeKey = moreAudioFragment.selectedTimeKey;
        // A missing key yields null, so the delay falls back to "5000".
        String string = context.getSharedPreferences("my_prefs", 0).getString(timeKey, null);
        if (string == null) {
            string = "5000";
        }
        // After this assignment selectedTime is non-null, so the uninitialized checks below cannot
        // throw on this path.
        moreAudioFragment.selectedTime = string;
        StringBuilder builder = new StringBuilder("Get : ");
        String selectedTime = moreAudioFragment.selectedTime;
        if (selectedTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        builder.append(selectedTime);
        // Logs at error level under the tag "selectedTime", for example "Get : 5000".
        Log.e("selectedTime", builder.toString());
        Dialog dialog = moreAudioFragment.progressDialog;
        if (dialog != null) {
            // setContentView replaces the content each time, so one Dialog instance is reused for
            // every character picked.
            dialog.setContentView(R.layout.select_timer_dialog);
        }
        Dialog dialog2 = moreAudioFragment.progressDialog;
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Dialog dialog3 = moreAudioFragment.progressDialog;
        RadioGroup timerGroup = null;
        Window window2 = dialog3 != null ? dialog3.getWindow() : null;
        View decorView = window2 != null ? window2.getDecorView() : null;
        if (decorView != null) {
            // 0 is View.LAYOUT_DIRECTION_LTR, so the dialog stays left-to-right even under a
            // right-to-left locale.
            decorView.setLayoutDirection(0);
        }
        Dialog dialog4 = moreAudioFragment.progressDialog;
        if (dialog4 != null) {
            dialog4.show();
        }
        Dialog dialog5 = moreAudioFragment.progressDialog;
        AppCompatButton doneButton = dialog5 != null ? (AppCompatButton) dialog5.findViewById(R.id.btnDone) : null;
        Dialog dialog6 = moreAudioFragment.progressDialog;
        ImageView closeButton = dialog6 != null ? (ImageView) dialog6.findViewById(R.id.btnCloseDialog) : null;
        Dialog dialog7 = moreAudioFragment.progressDialog;
        if (dialog7 != null) {
            timerGroup = (RadioGroup) dialog7.findViewById(R.id.timerRadioGroup);
        }
        String currentTime = moreAudioFragment.selectedTime;
        if (currentTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        // The hashCode case picks a candidate and equals confirms it. "0" maps to now, "5000" to
        // time5s, "10000" to time10s, "30000" to time30s, "60000" to time1min and "300000" to
        // time5min. Any other value, such as "20000", checks nothing here.
        switch (currentTime.hashCode()) {
            case 48:
                if (currentTime.equals("0") && timerGroup != null) {
                    timerGroup.check(R.id.now);
                    break;
                }
                break;
            case 1626587:
                if (currentTime.equals("5000") && timerGroup != null) {
                    timerGroup.check(R.id.time5s);
                    break;
                }
                break;
            case 46730161:
                if (currentTime.equals("10000") && timerGroup != null) {
                    timerGroup.check(R.id.time10s);
                    break;
                }
                break;
            case 48577203:
                if (currentTime.equals("30000") && timerGroup != null) {
                    timerGroup.check(R.id.time30s);
                    break;
                }
                break;
            case 51347766:
                if (currentTime.equals("60000") && timerGroup != null) {
                    timerGroup.check(R.id.time1min);
                    break;
                }
                break;
            case 1505893341:
                if (currentTime.equals("300000") && timerGroup != null) {
                    timerGroup.check(R.id.time5min);
                    break;
                }
                break;
        }
        // The radio listener is attached only after the preselection, so the check() call above
        // does not trigger it.
        if (timerGroup != null) {
            timerGroup.setOnCheckedChangeListener(new MoreAudioRadioListener(moreAudioFragment));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new MultiActionClickListener(1, moreAudioFragment));
        }
        if (doneButton != null) {
            // Done captures this item's drawableRes and title, so the call uses the character that
            // was tapped.
            doneButton.setOnClickListener(new AudioCallClickListener(moreAudioFragment, drawableRes, title));
        }
        return Unit.INSTANCE;
    }
}
