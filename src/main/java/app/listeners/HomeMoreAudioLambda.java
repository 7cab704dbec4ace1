/*
 * Holds a HomeFragment and, when invoked, moves its navigation controller to the more-audio
 * screen, returning Unit so it can be passed where a Kotlin no-argument function is expected.
 */
package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback for HomeFragment. Unlike HomeSettingsLambda, it calls navigate(int) with the
 * moreAudioFragment id.
 */
public final class HomeMoreAudioLambda extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public HomeMoreAudioLambda(HomeFragment homeFragment) {
        // super(0) gives the lambda arity zero, matching Function0.
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke() {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.moreAudioFragment);
        return Unit.INSTANCE;
    }
}
