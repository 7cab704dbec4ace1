/*
 * Shows a profile card for the character named in the fragment arguments, and sends the user back
 * to a stored destination on a back press. onCreateView reads the name and image from the
 * arguments and inflates the layout. It then checks that each required view exists, fills the
 * card, and registers a back-press handler. The handler uses the "my_prefs" preferences: "BackTo"
 * holds the destination id and "Calling" a flag, and both are reset after navigating.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.ProfileCardBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.ReturnClickListener;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.navigation.fragment.NavHostFragment;

public final class ReturnFragment extends Fragment {
    /**
     * Assigned in onCreateView once every required view is found; the back handler and click
     * listener are wired through it.
     */
    public ProfileCardBinding binding;
    public String characterName;
    public Integer characterDrawable;
    public final String logTag = "ReturnFragmentTAG";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseBundle l = this.getArguments();
        // Null when the fragment has no arguments; otherwise the "character" argument, or "Lisa"
        // when that key is absent.
        characterName = (l == null ? null : l.getString("character", "Lisa"));
        BaseBundle l2 = this.getArguments();
        // Same pattern as the name: null without arguments, else the "drawable" id with char_lisa
        // as the default.
        characterDrawable = (l2 == null ? null : Integer.valueOf(l2.getInt("drawable", R.drawable.char_lisa)));


        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_return, container, false);
        // i ends up holding the id of the first view found missing, so the exception names it; for
        // example, a layout lacking textView5 ends with i = R.id.textView5.
        int i = R.id.btnReturn;
        AppCompatButton btnReturn = (AppCompatButton) z_2.b(inflate, R.id.btnReturn);
        if (btnReturn != null) {
            // cardView and textView7 must be present for the view to be built, but only the
            // button, avatar and label go into the binding.
            if (((ConstraintLayout) z_2.b(inflate, R.id.cardView)) != null) {
                CircleImageView avatar = (CircleImageView) z_2.b(inflate, R.id.imgProfile);
                if (avatar != null) {
                    TextView label = (TextView) z_2.b(inflate, R.id.textView5);
                    if (label != null) {
                        TextView returned = (TextView) z_2.b(inflate, R.id.textView7);
                        if (returned != null) {
                            // The inflated root is cast to ConstraintLayout here, so the layout's
                            // root must be one.
                            binding = new ProfileCardBinding((ConstraintLayout) inflate, btnReturn, avatar, label);
                            Log.e(logTag, "onCreate: Character : "+characterName);
                            Log.e(logTag, "onCreate: drawable : "+characterDrawable);

                            binding.label.setText(characterName);
                            binding.avatar.setImageResource(characterDrawable);
                            // Handle button click
                            binding.button.setOnClickListener(new ReturnClickListener(1,this));
                            // Handle back button press
                            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                @Override
                                public void handleOnBackPressed() {
                                    // Mode 0 is MODE_PRIVATE; when "BackTo" was never stored, the
                                    // destination falls back to homeFragment.
                                    int backTo = requireContext().getSharedPreferences("my_prefs",0).getInt("BackTo", R.id.homeFragment);
                                    Log.e("CallingTAG", "clickListner: back to "+backTo );
                                    NavHostFragment.findNavController(ReturnFragment.this).navigate(backTo, null);
                                    // Reset after navigating, so a stored destination is used for
                                    // only one back press; apply() writes asynchronously.
                                    SharedPreferences.Editor editor = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                                    editor.putInt("BackTo", R.id.homeFragment);
                                    editor.apply();

                                    // Clears the "Calling" flag in the same preferences file, as a
                                    // separate edit.
                                    SharedPreferences.Editor editor1 = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
                                    editor1.putBoolean("Calling", false);
                                    editor1.apply();
                                }
                            });
                            return binding.rootView;
                        } else {
                            i = R.id.textView7;
                        }
                    } else {
                        i = R.id.textView5;
                    }
                } else {
                    i = R.id.imgProfile;
                }
            } else {
                i = R.id.cardView;
            }
        } else {
            i = R.id.btnReturn;
        }
        // Reached only when a lookup returned null; the resource name of i goes into the message.
        String valueOf = String.valueOf(inflate.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
