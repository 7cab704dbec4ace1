/*
 * Runs the get-started screen: it inflates the layout, checks six required views and keeps only
 * the root and the privacy-policy text in its binding. onViewCreated posts a delayed runnable that
 * fires after four seconds, sets a click listener on the whole root, and registers a back-key
 * callback for the view's lifetime. Between onAttach(Context) and onDetach, the fragment keeps the
 * attached context in a field.
 */
package com.example.prankCall.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.call.binding.SingleTextBinding;

import app.listeners.CallingOrPrivacyClickListener;
import app.listeners.ExitOnBackCallback;

import helpers.ActivityHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import tasks.DelayedNavigateRunnable;

public final class GetstartedFragment extends Fragment {
    /**
     * Set in onCreateView and read in onViewCreated, which checks it for null before use.
     */
    public SingleTextBinding binding;
    /**
     * Non-null only while attached: onAttach(Context) sets it and onDetach clears it.
     */
    public Context context;

    public GetstartedFragment() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_getstarted, container, false);
        // id is reassigned before each lookup, so when a check fails the error names the view that
        // was missing.
        int id = R.id.btnGetStarted;
        AppCompatButton btnGetStarted = (AppCompatButton) z_2.b(rootView, id);
        if (btnGetStarted != null) {
            id = R.id.imgSplash;
            ImageView imgSplash = (ImageView) z_2.b(rootView, id);
            if (imgSplash != null) {
                id = R.id.progress;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) z_2.b(rootView, id);
                if (progressIndicator != null) {
                    id = R.id.txt1;
                    TextView txt1 = (TextView) z_2.b(rootView, id);
                    if (txt1 != null) {
                        id = R.id.txtPrankCall;
                        TextView txtPrankCall = (TextView) z_2.b(rootView, id);
                        if (txtPrankCall != null) {
                            id = R.id.txtPrivacyPolicy;
                            TextView txtPrivacyPolicy = (TextView) z_2.b(rootView, id);
                            if (txtPrivacyPolicy != null) {
                                // Only the root and the privacy text go into the binding; the
                                // button, image, progress bar and the other two texts just have to
                                // be present.
                                SingleTextBinding binding = new SingleTextBinding(
                                        (ConstraintLayout) rootView, txtPrivacyPolicy
                                );
                                this.binding = binding;

                                return rootView;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireActivity throws if the fragment has no activity, so everything below runs only
        // when attached.
        FragmentActivity activity = requireActivity();
        ActivityHolder activityHolder = new ActivityHolder(activity);
        // The runnable is posted only if the fragment is added, and it runs on the main thread
        // 4000 ms later with the arguments 2 and this fragment.
        if (isAdded()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigateRunnable(2, this), 4000L);
        }
        SingleTextBinding binding = this.binding;
        // The binding is normally set by now, since onViewCreated follows onCreateView; if it is
        // null, no click listener is attached.
        if (binding != null) {
            View root = binding.rootView;
            if (root != null) {
                // The listener sits on the whole root layout, so a tap anywhere that no child
                // handles reaches it, carrying the ActivityHolder built above.
                root.setOnClickListener(new CallingOrPrivacyClickListener(1, activityHolder));
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and is
        // not registered twice if the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ExitOnBackCallback(this));
    }
}
