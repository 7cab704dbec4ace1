/*
 * Builds a form screen where a notification is set up for a chosen contact. The view binding is
 * created lazily, so the inflation and view checks in the delegate run on the first getBinding
 * call, here in onCreateView. onCreateView copies the title and image arguments into fields, shows
 * them in the form, and creates a CallScheduler and a Dialog. onViewCreated then attaches the
 * listeners for the back and confirm buttons, passing this fragment to each.
 */
package com.example.prankCall.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.AudioToggleClickListener;
import app.listeners.MediaControlClickListener;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import databinding.CreateNotificationBinding;

import app.scheduler.CallScheduler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNotificationFragment extends Fragment {
    public String selectedTitle;
    public Integer selectedImage;
    public String title;
    /**
     * title and profileResId are copies of selectedTitle and selectedImage, taken in onCreateView.
     */
    public Integer profileResId;
    public String selectedTime;
    public Dialog dialog;
    public CallScheduler callScheduler;
    /**
     * The block runs once per fragment instance, on the first getValue, and the result is reused
     * after that. It inflates with no parent, so the layout is not attached anywhere until
     * onCreateView returns its root. The header, schedule and theme sections must exist but are
     * not kept, and the first null lookup leaves id set for the error below.
     */
    public final Lazy<CreateNotificationBinding> binding$delegate = LazyKt.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.fragment_create_notification, null, false);
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) z_2.b(view, id);
        if (btnBack != null) {
            id = R.id.confirm_button;
            AppCompatButton confirmButton = (AppCompatButton) z_2.b(view, id);
            if (confirmButton != null) {
                id = R.id.headerConstraint;
                if ((ConstraintLayout) z_2.b(view, id) != null) {
                    id = R.id.name_input;
                    TextView nameInput = (TextView) z_2.b(view, id);
                    if (nameInput != null) {
                        id = R.id.notification_input;
                        EditText notificationInput = (EditText) z_2.b(view, id);
                        if (notificationInput != null) {
                            id = R.id.profile_image;
                            ImageView profileImage = (ImageView) z_2.b(view, id);
                            if (profileImage != null) {
                                id = R.id.schedule_section;
                                if ((LinearLayout) z_2.b(view, id) != null) {
                                    id = R.id.theme_section;
                                    if ((LinearLayout) z_2.b(view, id) != null) {
                                        return new CreateNotificationBinding((ConstraintLayout) view, btnBack,
                                                confirmButton, nameInput, notificationInput, profileImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    });

    public final String selectedTimeKey = "selectedTime"; // Key for the selected time

    /**
     * Every call returns the same binding; the first call triggers the inflation above.
     */
    public final CreateNotificationBinding getBinding() {
        return binding$delegate.getValue();
    }


    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // 🟢 Retrieve title and profile image resource ID from arguments
        Bundle bundle = getArguments();
        selectedTitle = bundle != null ? bundle.getString("title") : null;
        // If there is no bundle, both values are null; if the bundle lacks "profile", getInt gives
        // 0 instead.
        selectedImage = bundle != null ? bundle.getInt("profile") : null;
        title = selectedTitle;
        profileResId = selectedImage;

        Log.e("ChattingFragmentTAG", "onCreate: profileResourceId = " + selectedImage);

        // ✅ Set values to TextView and ImageView
        getBinding().nameInput.setText(this.selectedTitle); // Title (empty when there is none)
        if (selectedImage != null) {
            getBinding().profileImage.setImageResource(selectedImage); // Profile image
        }


        // These are created each time onCreateView runs, replacing any earlier instances.
        callScheduler = new CallScheduler(requireContext());
        dialog = new Dialog(requireContext());



        // Because the binding is lazy, a second onCreateView on the same fragment returns the same
        // root view it returned before.
        return getBinding().rootView;
    }

    /**
     * Runs after onCreateView, so getBinding here returns the binding already built rather than
     * inflating again.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // 🟢 Back Button Listener
        getBinding().btnBack.setOnClickListener(new AudioToggleClickListener(1, this));

        // 🟢 Confirm Button Listener
        getBinding().confirmButton.setOnClickListener(new MediaControlClickListener(1, this));

    }
}
