/*
 * View binding for the home layout. inflate() builds the view tree, optionally attaches it to the
 * parent, then looks up each required child and fails with a NullPointerException naming the first
 * missing id. The constructor alone performs no checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * View binding for fragment_main (HomeFragment): the settings button, the four cards and the
 * banner container. Every field is non-null when built through inflate.
 */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerContainer;
    public final View btnSetting;
    public final View cardFakeCall;
    public final View cardFakeMessageLeft;
    public final View cardFakeMessageRight;
    public final View cardVideoCall;

    public FragmentMainBinding(ConstraintLayout root, FrameLayout bannerContainer, View btnSetting, View cardFakeCall,
                               View cardFakeMessageLeft, View cardFakeMessageRight, View cardVideoCall) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.btnSetting = btnSetting;
        this.cardFakeCall = cardFakeCall;
        this.cardFakeMessageLeft = cardFakeMessageLeft;
        this.cardFakeMessageRight = cardFakeMessageRight;
        this.cardVideoCall = cardVideoCall;
    }

    /**
     * Inflates fragment_main; parent only supplies layout parameters unless attachToParent is
     * true. If a required id is absent, this throws NullPointerException naming it.
     */
    public static FragmentMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so inflate returns the layout root itself rather
        // than the parent, and the ConstraintLayout cast below holds.
        View inflate = layoutInflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // Attaching happens before the id lookups, so a missing id still leaves the view added
            // to parent. A null parent with attachToParent true throws here.
            parent.addView(inflate);
        }
        return new FragmentMainBinding((ConstraintLayout) inflate,
                (FrameLayout) requireView(inflate, R.id.bannerContainer),
                requireView(inflate, R.id.btnSetting),
                requireView(inflate, R.id.cardFakeCall),
                requireView(inflate, R.id.cardFakeMessageLeft),
                requireView(inflate, R.id.cardFakeMessageRight),
                requireView(inflate, R.id.cardVideoCall));
    }

    /**
     * For example, a layout without cardVideoCall makes this throw with the message "Missing
     * required view with ID: " followed by the full resource name of that id.
     */
    private static View requireView(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
