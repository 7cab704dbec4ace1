/*
 * Back-press callback for GetstartedFragment, enabled from construction. It finishes the activity
 * and every activity below it that shares its affinity, so back closes the whole task.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;

import com.example.prankCall.ui.fragments.GetstartedFragment;

public final class ExitOnBackCallback extends OnBackPressedCallback {
    public final GetstartedFragment fragment;

    public ExitOnBackCallback(GetstartedFragment getstartedFragment) {
        super(true);
        this.fragment = getstartedFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.requireActivity().finishAffinity();
    }
}
