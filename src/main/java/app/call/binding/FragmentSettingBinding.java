/*
 * Stores the settings screen's views so its fragment can reach each option row by name. The
 * constructor copies references as passed, with no lookups or null checks, and they stay fixed for
 * the life of the binding.
 */
package app.call.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_setting, found by SettingFragment. Keeps the root and the rows that get a
 * listener; the divider views are required by the constructor but not kept.
 */
public final class FragmentSettingBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout appLanguageContainer;
    public final ImageView btnBack;
    public final ConstraintLayout callerthemeContainer;
    public final ConstraintLayout consentSettings;
    public final ConstraintLayout privacyContainerId;
    public final ConstraintLayout rateusContainerId;
    public final ConstraintLayout ringtoneContainer;
    public final ConstraintLayout shareContainerId;

    /**
     * The parameters are positional. The seven row containers share one type, so a call that swaps
     * two of them compiles and wires a listener to the wrong row.
     */
    public FragmentSettingBinding(ConstraintLayout root, ConstraintLayout appLanguageContainer, ImageView btnBack,
                                  ConstraintLayout callerthemeContainer, ConstraintLayout consentSettings,
                                  ConstraintLayout privacyContainerId, ConstraintLayout rateusContainerId,
                                  ConstraintLayout ringtoneContainer, ConstraintLayout shareContainerId,
                                  View view1, View view2, View view3, View view4, View view5) {
        // view1 to view5 are parameters only: no field holds them, so a caller that needs one must
        // keep its own reference.
        this.root = root;
        this.appLanguageContainer = appLanguageContainer;
        this.btnBack = btnBack;
        this.callerthemeContainer = callerthemeContainer;
        this.consentSettings = consentSettings;
        this.privacyContainerId = privacyContainerId;
        this.rateusContainerId = rateusContainerId;
        this.ringtoneContainer = ringtoneContainer;
        this.shareContainerId = shareContainerId;
    }
}
