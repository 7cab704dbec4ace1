/*
 * Click handler for an audio call screen that only shows a short toast saying one call can be
 * selected at a time; it changes no state.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.prankCall.ui.fragments.AudiocallFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SingleCallToastClickListener implements View.OnClickListener {
    public final AudiocallFragment fragment;

    public SingleCallToastClickListener(AudiocallFragment audiocallFragment) {
        this.fragment = audiocallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudiocallFragment audiocallFragment = this.fragment;
        Intrinsics.checkNotNullParameter(audiocallFragment, "this$0");
        // Duration 0 is Toast.LENGTH_SHORT. If the fragment is not attached to a context,
        // requireContext throws.
        Toast.makeText(audiocallFragment.requireContext(), "You can select one call at a time", 0).show();
    }
}
