package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Callback bound to a HomeFragment; a() passes R.id.notificationProfileFragment from that
 * fragment.
 */
public final class HomeNotificationNavigator extends r8.j_2 implements q8.a_2 {
    public final HomeFragment fragment;

    public HomeNotificationNavigator(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override // q8.a_2
    public final Object a() {
        h2.b_2.c(this.fragment).l(R.id.notificationProfileFragment);
        return k8.h_2.a;
    }
}
