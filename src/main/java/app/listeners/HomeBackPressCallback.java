package app.listeners;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.prankCall.ui.fragments.HomeFragment;

import app.util.q70;

import n5.d2_2;

/**
 * Double-back-to-exit, enabled from construction. A second press within 2000 ms of the last one
 * closes the app; otherwise a hint toast is shown.
 */
public final class HomeBackPressCallback extends androidx.activity.q_2 {
    public final HomeFragment fragment;

    public HomeBackPressCallback(HomeFragment homeFragment) {
        super(true);
        this.fragment = homeFragment;
    }

    @Override // androidx.activity.q_2
    public final void a() {
        // lastClickTime is updated on every press. Presses at 0 and 1500 ms exit; presses at 0 and
        // 2500 ms only show the toast again.
        if (this.fragment.lastClickTime + 2000 > System.currentTimeMillis()) {
            // Tear down the banner ad before leaving the app
            i5.j_2 adView = this.fragment.adView;
            if (adView == null) {
                r8.i_2.h("adView");
                throw null;
            }
            d2_2 adClient = adView.g;
            try {
                n5.g0_2 adManager = adClient.i;
                if (adManager != null) {
                    adManager.D();
                }
            } catch (RemoteException e) {
                // Remote failures are caught so they do not stop the exit.
                q70.i("#007 Could not call remote method.", e);
            }
            i5.j_2 adView2 = this.fragment.adView;
            if (adView2 == null) {
                r8.i_2.h("adView");
                throw null;
            }
            d2_2 adClient2 = adView2.g;
            try {
                n5.g0_2 adManager2 = adClient2.i;
                if (adManager2 != null) {
                    adManager2.U();
                }
            } catch (RemoteException e) {
                q70.i("#007 Could not call remote method.", e);
            }
            View view = this.fragment.adView;
            if (view == null) {
                r8.i_2.h("adView");
                throw null;
            }
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                i5.h_2 adViewToRemove = this.fragment.adView;
                if (adViewToRemove == null) {
                    r8.i_2.h("adView");
                    throw null;
                }
                // The ad view is detached from its parent, if it has one, before the activity
                // finishes.
                viewGroup.removeView(adViewToRemove);
            }
            Toast toast = this.fragment.toast;
            if (toast != null) {
                toast.cancel();
            }
            // finishAffinity closes this activity and the ones below it in the same task.
            this.fragment.U().finishAffinity();
        } else {
            HomeFragment homeFragment = this.fragment;
            homeFragment.toast = Toast.makeText(homeFragment.V(), "Press again to exit", 0);
            Toast toast2 = this.fragment.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }
        this.fragment.lastClickTime = System.currentTimeMillis();
    }
}
