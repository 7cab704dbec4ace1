package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * No-argument callback for HomeFragment. Unlike HomeSettingsLambda, it calls l with the
 * moreAudioFragment id.
 */
public final class HomeMoreAudioLambda extends r8.j_2 implements q8.a_2 {
    public final HomeFragment fragment;

    public HomeMoreAudioLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object a() {
        h2.b_2.c(this.fragment).l(R.id.moreAudioFragment);
        return k8.h_2.a;
    }
}
