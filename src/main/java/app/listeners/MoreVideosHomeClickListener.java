/*
 * Home-button handler for the more-videos screen, where each click navigates to R.id.homeFragment.
 * It does the same navigation as MoreVideosBackCallback but from a view click, and it checks the
 * fragment for null first.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.MoreVideosFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoreVideosHomeClickListener implements View.OnClickListener {

    public final MoreVideosFragment fragment;

    public MoreVideosHomeClickListener(MoreVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreVideosFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavHostFragment.findNavController(this$0).navigate(R.id.homeFragment, null);
    }
}
