/*
 * Back-press handler for the more-videos screen that always navigates to R.id.homeFragment instead
 * of popping the back stack. It is created enabled (super(true)), so it takes over back as soon as
 * it is registered.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.MoreVideosFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class MoreVideosBackCallback extends OnBackPressedCallback {

    public final MoreVideosFragment fragment;

    public MoreVideosBackCallback(MoreVideosFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.homeFragment, null);
    }
}
