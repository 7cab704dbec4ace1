package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * No-argument callback for HomeFragment. It calls m with the settingFragment id and no bundle.
 */
public final class HomeSettingsLambda extends r8.j_2 implements q8.a_2 {
    public final HomeFragment fragment;

    public HomeSettingsLambda(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object a() {
        h2.b_2.c(this.fragment).m(R.id.settingFragment, null);
        return k8.h_2.a;
    }
}
