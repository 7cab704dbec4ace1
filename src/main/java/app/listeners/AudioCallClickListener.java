/*
 * Handles the Done button of the audio timer dialog. It saves the chosen character and call
 * settings in the "my_prefs" shared preferences. A selectedTime of "0" then opens the calling
 * screen at once, and any other delay goes to the fragment's CallScheduler. selectedTime is the
 * string AudioListSetupCallback loads before showing the dialog. The immediate branch writes the
 * "drawable" and "character" keys that ChatActionClickListener reads back, while the delayed
 * branch writes "drawableCallerTime" and "characterCallerTime" instead. Both branches dismiss the
 * fragment's progressDialog last.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.example.prankCall.ui.fragments.MoreAudioFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import app.scheduler.CallScheduler;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallClickListener implements View.OnClickListener {
    /**
     * drawableRes and title are the tapped CharacterItem's imageRes and title, captured by
     * AudioListSetupCallback when it builds this listener.
     */
    public final int drawableRes;
    public final String title;
    public final MoreAudioFragment fragment;

    public AudioCallClickListener(MoreAudioFragment moreAudioFragment, int drawableRes, String title) {
        this.fragment = moreAudioFragment;
        this.drawableRes = drawableRes;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int drawableRes = this.drawableRes;
        String title = this.title;
        MoreAudioFragment moreAudioFragment = this.fragment;
        // Both checks throw at once if the captured fragment or title is null, before any
        // preference is touched.
        Intrinsics.checkNotNullParameter(moreAudioFragment, "this$0");
        Intrinsics.checkNotNullParameter(title, "$title");
        String callType = "audioCall";
        String selectedTime = moreAudioFragment.selectedTime;
        // A null here means the fragment's selectedTime was never assigned;
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        if (selectedTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
        // Only the exact string "0" counts as "now"; any other value, for example "5000", takes
        // the scheduled branch.
        if (Intrinsics.areEqual(selectedTime, "0")) {
            // Each key gets its own editor and apply(). apply updates the in-memory preferences at
            // once and writes to disk in the background, so later reads in this process already
            // see the values.
            SharedPreferences.Editor editor = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor.putInt("drawable", drawableRes);
            editor.apply();
            PrefsHelper.save(moreAudioFragment.requireContext(), "my_prefs", 0, "character", title);
            SharedPreferences.Editor editor2 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // CallingButtonClickListener reads "type": anything other than "videoCall", so this
            // "audioCall", opens R.id.audiocallFragment when the call is answered.
            editor2.putString("type", callType);
            editor2.apply();
            SharedPreferences.Editor editor3 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // "direct" true marks an immediate call; MultiActionClickListener sets it back to
            // false when the call is declined.
            editor3.putBoolean("direct", true);
            editor3.apply();
            SharedPreferences.Editor editor4 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // "BackTo" is where MultiActionClickListener navigates on decline, so declining
            // returns to this audio list.
            editor4.putInt("BackTo", R.id.moreAudioFragment);
            editor4.apply();
            Bundle bundle = new Bundle();
            // Here the flag travels as a navigation argument; the delayed branch has no navigation
            // and stores it in the preferences instead.
            bundle.putBoolean("BackToHome", true);
            Context context = moreAudioFragment.requireContext();
            String timeKey = moreAudioFragment.selectedTimeKey;
            String time = moreAudioFragment.selectedTime;
            if (time == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            // Saves the choice under selectedTimeKey, the key AudioListSetupCallback reads to
            // preselect the same radio button next time.
            PrefsHelper.save(context, "my_prefs", 0, timeKey, time);
            // Navigation comes after every preference write, so the calling screen finds them
            // already in memory.
            NavHostFragment.findNavController(moreAudioFragment).navigate(R.id.callingFragment, bundle);
        } else {
            Context context2 = moreAudioFragment.requireContext();
            String timeKey2 = moreAudioFragment.selectedTimeKey;
            String time2 = moreAudioFragment.selectedTime;
            if (time2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                throw null;
            }
            // The delayed branch stores the chosen delay first, under the same key as the
            // immediate branch.
            PrefsHelper.save(context2, "my_prefs", 0, timeKey2, time2);
            SharedPreferences.Editor editor5 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            // Separate "...CallerTime" keys keep a pending scheduled caller apart from the
            // "drawable" and "character" keys of an immediate call.
            editor5.putInt("drawableCallerTime", drawableRes);
            editor5.apply();
            PrefsHelper.save(moreAudioFragment.requireContext(), "my_prefs", 0, "characterCallerTime", title);
            SharedPreferences.Editor editor6 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor6.putString("type", callType);
            editor6.apply();
            SharedPreferences.Editor editor7 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor7.putBoolean("direct", false);
            editor7.apply();
            SharedPreferences.Editor editor8 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor8.putInt("BackTo", R.id.moreAudioFragment);
            editor8.apply();
            SharedPreferences.Editor editor9 = moreAudioFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
            editor9.putBoolean("BackToHome", true);
            editor9.apply();
            // If callScheduler is null, only the preferences are written. Otherwise parseLong
            // turns, for example, "30000" into 30000L for schedule, and a non-numeric string would
            // throw NumberFormatException.
            CallScheduler callScheduler = moreAudioFragment.callScheduler;
            if (callScheduler != null) {
                String delay = moreAudioFragment.selectedTime;
                if (delay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
                    throw null;
                }
                callScheduler.schedule(Long.parseLong(delay));
            }
        }
        // The dialog is dismissed on both branches; a null progressDialog just ends the method.
        Dialog dialog = moreAudioFragment.progressDialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }
}
