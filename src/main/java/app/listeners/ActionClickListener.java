/*
 * Handles three button clicks, chosen by the kind passed to the constructor: 0 opens an image
 * chooser for AddNewFragment, 1 saves the chosen chat character to "my_prefs" and opens the
 * calling screen as a video call, and any other value sends PermissionsFragment to the exact-alarm
 * settings screen. The fragment is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException on click. Case 1 writes the keys that CallingChatClickListener,
 * CallingHomeClickListener and DialogClickListener read back later.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.AddNewFragment;
import com.example.prankCall.ui.fragments.ChattingFragment;
import com.example.prankCall.ui.fragments.PermissionsFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class ActionClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public ActionClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int granted;
        switch (this.kind) {
            case 0:
                AddNewFragment addNewFragment = (AddNewFragment) this.fragment;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.PICK");
                // The picked image comes back through the fragment's activity-result callback,
                // tagged with galleryRequestCode.
                addNewFragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), addNewFragment.galleryRequestCode);
                return;
            case 1:
                ChattingFragment chattingFragment = (ChattingFragment) this.fragment;
                // Mode 0 is Context.MODE_PRIVATE. Each apply() updates the in-memory preferences
                // at once, so the calling screen reads these values even if the disk write has not
                // finished.
                PrefsHelper.putString(chattingFragment.requireContext(), "my_prefs", 0, "character", chattingFragment.selectedTitle);
                Context context = chattingFragment.requireContext();
                Integer profileResId = chattingFragment.selectedImage;
                // selectedImage must be set: a null Integer throws NullPointerException on
                // unboxing, after character is stored but before drawable and the later keys are
                // written.
                int intValue = profileResId.intValue();
                SharedPreferences.Editor edit = context.getSharedPreferences("my_prefs", 0).edit();
                edit.putInt("drawable", intValue);
                edit.apply();
                SharedPreferences.Editor edit2 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                edit2.putString("type", "videoCall");
                edit2.apply();
                SharedPreferences.Editor edit3 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                edit3.putBoolean("direct", true);
                edit3.apply();
                SharedPreferences.Editor edit4 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                // BackTo tells CallingHomeClickListener where to go when the call screen is left,
                // and that listener then resets it to homeFragment.
                edit4.putInt("BackTo", R.id.moreChatFragment);
                edit4.apply();
                NavHostFragment.findNavController(chattingFragment).navigate(R.id.callingFragment, null);
                return;
            default:
                PermissionsFragment permissionsFragment = (PermissionsFragment) this.fragment;
                // On devices below API 34 this click has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    Integer result = ContextCompat.checkSelfPermission(permissionsFragment.requireContext(), "android.permission.SCHEDULE_EXACT_ALARM");
                    // checkSelfPermission gives 0 (PERMISSION_GRANTED) when granted; any other
                    // result leaves granted at 0, so the settings screen is opened.
                    if (result == null || result.intValue() != 0) {
                        granted = 0;
                    } else {
                        granted = 1;
                    }
                    // Open the exact alarm settings only when the permission is not granted yet
                    if (granted == 0 && 31 <= Build.VERSION.SDK_INT) {
                        // The package: URI points the settings screen at this app's own entry.
                        permissionsFragment.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse(new StringBuilder().append("package:").append(permissionsFragment.requireActivity().getPackageName()).toString())));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
