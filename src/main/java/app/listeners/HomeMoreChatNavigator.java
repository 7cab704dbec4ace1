package app.listeners;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Callback bound to a HomeFragment; a() passes R.id.moreChatFragment from that fragment.
 */
public final class HomeMoreChatNavigator extends r8.j_2 implements q8.a_2 {
    public final HomeFragment fragment;

    public HomeMoreChatNavigator(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override // q8.a_2
    public final Object a() {
        h2.b_2.c(this.fragment).l(R.id.moreChatFragment);
        return k8.h_2.a;
    }
}
