/*
 * A no-argument Kotlin function object. Each invoke runs one navigate call on the HomeFragment's
 * NavController and returns Unit.INSTANCE; it keeps no state besides the fragment.
 */
package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback bound to a HomeFragment; invoke() passes R.id.moreVideoFragment from that fragment.
 */
public final class HomeMoreVideoNavigator extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public HomeMoreVideoNavigator(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The controller is looked up on each call, so the fragment must still sit in a NavHost
        // when invoked, or findNavController throws IllegalStateException.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.moreVideoFragment);
        return Unit.INSTANCE;
    }
}
