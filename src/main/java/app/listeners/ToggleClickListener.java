/*
 * Handles three clicks chosen by kind: 0 toggles the mute image on AudiocallFragment, 1 leaves
 * ChattingFragment for homeFragment or moreChatFragment, and any other value marks permissions as
 * allowed and opens the home screen. The fragment is cast to the type its kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.call.binding.AudiocallBinding;

import com.example.prankCall.ui.fragments.AudiocallFragment;
import com.example.prankCall.ui.fragments.ChattingFragment;
import com.example.prankCall.ui.fragments.PermissionsFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.navigation.fragment.NavHostFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ToggleClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudiocallFragment audiocallFragment = (AudiocallFragment) this.fragment;
                // Each click flips isMuted, and the image is shown while the flag is true. 8 is
                // View.GONE, so the hidden image takes no layout space.
                boolean visible = !audiocallFragment.isMuted;
                audiocallFragment.isMuted = visible;
                // The binding must be set when clicked; a null binding throws
                // NullPointerException.
                AudiocallBinding audiocallBinding = audiocallFragment.binding;
                ImageView imageView = audiocallBinding.mutedView;
                imageView.setVisibility(visible ? 0 : 8);
                return;
            case 1:
                ChattingFragment chattingFragment = (ChattingFragment) this.fragment;
                // fromCreateChat is read at click time, so changes to it after the listener is
                // attached still take effect.
                boolean backToHome = chattingFragment.fromCreateChat;
                // When backToHome is true, navigate gets homeFragment, otherwise moreChatFragment.
                NavHostFragment.findNavController(chattingFragment).navigate(!backToHome ? R.id.moreChatFragment : R.id.homeFragment, null);
                return;
            default:
                PermissionsFragment permissionsFragment = (PermissionsFragment) this.fragment;
                // permissionAllowed is only ever set to true here; nothing in this class clears
                // it.
                SharedPreferences.Editor edit = permissionsFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                // The flag is stored before navigate is called with homeFragment.
                edit.putBoolean("permissionAllowed", true);
                edit.apply();
                NavHostFragment.findNavController(permissionsFragment).navigate(R.id.homeFragment, null);
                return;
        }
    }
}
