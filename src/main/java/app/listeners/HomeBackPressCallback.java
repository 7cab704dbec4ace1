/*
 * Makes the home screen exit only on a second back press. A first press shows a short toast, and a
 * second press within 2000 ms destroys and detaches the banner AdView, cancels the toast and
 * finishes every activity in the task's affinity. The fragment holds lastClickTime, adView and
 * toast, and this callback reads and updates them.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.prankCall.ui.fragments.HomeFragment;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBackPressCallback extends OnBackPressedCallback {
    public final HomeFragment fragment;

    public HomeBackPressCallback(HomeFragment homeFragment) {
        // Created enabled, so it handles back presses as soon as it is registered.
        super(true);
        this.fragment = homeFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Example: a press at 10000 ms stores 10000. A next press at 11500 exits, since 12000 >
        // 11500, while one at 12500 only shows the toast again.
        if (this.fragment.lastClickTime + 2000 > System.currentTimeMillis()) {
            // Tear down the banner ad before leaving the app
            AdView adView = this.fragment.adView;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adView");
                throw null;
            }
            adView.destroy();
            View view = this.fragment.adView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adView");
                throw null;
            }
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                AdView adViewToRemove = this.fragment.adView;
                if (adViewToRemove == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
                viewGroup.removeView(adViewToRemove);
            }
            Toast toast = this.fragment.toast;
            if (toast != null) {
                toast.cancel();
            }
            this.fragment.requireActivity().finishAffinity();
        } else {
            HomeFragment homeFragment = this.fragment;
            homeFragment.toast = Toast.makeText(homeFragment.requireContext(), "Press again to exit", 0);
            Toast toast2 = this.fragment.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }
        // Updated after both branches, so each press restarts the two-second window.
        this.fragment.lastClickTime = System.currentTimeMillis();
    }
}
