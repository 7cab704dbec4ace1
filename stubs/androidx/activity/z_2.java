// Stand-in under the minified name that the app's bindings call (androidx.activity.z_2.b):
// it hands on to the view-binding lookup in stubs/androidx/viewbinding/ViewBindings.java.
package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class z_2 {
    private z_2() {
    }

    public static <T extends View> T b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
