/*
 * Deferred start-screen router. run first checks the kind, then that the fragment is still
 * attached. It then reads two preference keys to pick one of three destinations and hands that
 * destination to the fragment's NavController.
 */
package tasks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import prefs.PrefUtil;

/**
 * Posted by GetstartedFragment 4000 ms after its view is created, with kind 2 (the only kind a
 * caller passes; other kinds do nothing). Kind 2 moves the start screen on, only while the
 * fragment is still added. The order: without "selectedLanguage" in "my_prefs" it goes to
 * localizationFragment; with a language but without "permissionAllowed" to permissionsFragment;
 * with both to homeFragment.
 * The language comes first because MainActivity applies the stored language to the resources on
 * every start, so once it is chosen the permissions screen already shows in that language. Each of
 * the two screens writes its own key (Done stores the language, the continue card stores
 * permissionAllowed) and goes home, so a start shows the first screen whose key is still missing.
 * Any stored language counts, the text "null" too, which MainActivity turns into "en".
 */
public final class DelayedNavigateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedNavigateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind != 2) {
            return;
        }
        Fragment fragment = (Fragment) this.target;
        // A fragment detached during the delay has no context, so requireContext below would
        // throw; the post then does nothing.
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        int destination;
        // Only absence counts here: PrefUtil returns null just for a missing key, so any stored
        // string passes this check.
        if (new PrefUtil(context).getValue("selectedLanguage") == null) {
            destination = R.id.localizationFragment;
        } else if (!context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("permissionAllowed", false)) {
            destination = R.id.permissionsFragment;
        } else {
            destination = R.id.homeFragment;
        }
        // No arguments Bundle: none of the three destinations is given any.
        NavHostFragment.findNavController(fragment).navigate(destination, null);
    }
}
