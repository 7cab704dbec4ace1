/*
 * Shows a two-column grid of fixed characters and, when one is tapped, opens the chat screen with
 * that character's title and profile value. onCreate fills the characters list once per fragment
 * instance. onCreateView then inflates the layout, checks its required views and builds the
 * binding, hides the activity's call banner and recolors the system bars. It also hands the list
 * to a CharacterAdapter, which reports taps back through onCharacterClick. A back-press callback
 * tied to the view's lifecycle sends the user to the home screen instead of the default back
 * behavior.
 */
package com.example.prankCall.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CharacterAdapter;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.core.content.ContextCompat;

import app.call.binding.ImageListBinding;

import interfaces.CharacterClickListener;

import app.listeners.ActionClickListener2;
import app.listeners.CharacterRegistry;

import model.CharacterItem;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public final class MoreChatFragment extends Fragment implements CharacterClickListener {
    /**
     * Assigned in onCreateView, so it is null before the view exists and must not be read earlier.
     */
    public ImageListBinding binding;

    /**
     * Kept on the fragment rather than the view, so a rebuilt view reuses the same list and the
     * adapter sees it already filled.
     */
    public final ArrayList<CharacterItem> characters = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate rather than onCreateView, so returning from the back stack, which
        // rebuilds only the view, does not add these thirteen entries a second time.
        CharacterRegistry.add("Rose", R.drawable.char_rose, characters);
        CharacterRegistry.add("Lisa", R.drawable.char_lisa, characters);
        CharacterRegistry.add("Isabella", R.drawable.char_bella, characters);
        CharacterRegistry.add("Julia", R.drawable.char_julia, characters);
        CharacterRegistry.add("Janny", R.drawable.char_jany, characters);
        CharacterRegistry.add("Rock", R.drawable.char_rock, characters);
        CharacterRegistry.add("Messi", R.drawable.char_messi, characters);
        CharacterRegistry.add("Ronaldo", R.drawable.char_ronaldo, characters);
        CharacterRegistry.add("CarryMinati", R.drawable.char_carryminati, characters);
        CharacterRegistry.add("Daniel", R.drawable.char_baba, characters);
        CharacterRegistry.add("Amelia", R.drawable.char_05, characters);
        CharacterRegistry.add("Eleanor", R.drawable.char_eleanor, characters);
        CharacterRegistry.add("Anjali", R.drawable.char_anjali, characters);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_more_chat, container, false);
        // Look up the required child views; the first missing one is reported
        ImageListBinding inflate = null;
        // missingId is moved forward just before each check, so the exception names the check that
        // failed; e.g. if btnBack passes but the RecyclerView check returns null, the message
        // names chat_recyclerView.
        int missingId = R.id.btnBack;
        ImageView btnBack = (ImageView) z_2.b(view, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.chat_recyclerView;
            RecyclerView chatRecyclerView = (RecyclerView) z_2.b(view, R.id.chat_recyclerView);
            if (chatRecyclerView != null) {
                missingId = R.id.headerConstraint;
                // The header and title views are only tested for presence; the binding keeps just
                // the root, the back button and the list.
                if ((ConstraintLayout) z_2.b(view, R.id.headerConstraint) != null) {
                    missingId = R.id.txtAllMessages;
                    if ((TextView) z_2.b(view, R.id.txtAllMessages) != null) {
                        inflate = new ImageListBinding((ConstraintLayout) view, btnBack, chatRecyclerView);
                    }
                }
            }
        }
        // Failing here exposes a layout mismatch at creation instead of as a later null
        // dereference on the binding.
        if (inflate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflate;
        // findViewById gives null if the activity layout has no banner, and the cast fails if it
        // is not a RelativeLayout; either exception is only logged, so the screen still builds.
        try {
            ((RelativeLayout) requireActivity().findViewById(R.id.layoutCallBanner)).setVisibility(View.GONE);
        }catch (Exception e){
            Log.e("MoreVideosTAG", "onCreate: bannerLayout.visibility  = " +e.getMessage() );
        }
        binding.image.setOnClickListener(new ActionClickListener2(1, this));

        // getActivity is null-checked before each window access, since the fragment may not be
        // attached; requireContext would throw in that case.
        Window window;
        Activity activity = getActivity();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
        }
        Window window2;
        Activity activity2 = getActivity();
        if (activity2 != null) {
            window2 = activity2.getWindow();
        } else {
            window2 = null;
        }
        if (window2 != null) {
            window2.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
        }
        View decorView;
        Activity activity3 = getActivity();
        if (activity3 != null) {
            Window window3 = activity3.getWindow();
            if (window3 != null) {
                decorView = window3.getDecorView();
            } else {
                decorView = null;
            }
        } else {
            decorView = null;
        }
        if (decorView != null) {
            // The light-bar flags make the system draw dark icons on the status and navigation
            // bars; this call replaces any other visibility flags set on the decor view.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Two columns; the adapter gets this fragment as its click listener, which is how taps
        // reach onCharacterClick.
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        binding.list.setAdapter(new CharacterAdapter(requireContext(), characters, this));

        // Registered with the view lifecycle owner, so it is removed when the view is destroyed
        // and does not pile up on re-creation; being enabled, it takes every back press and
        // navigates to homeFragment rather than popping the back stack.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed()  {
                        NavHostFragment.findNavController(MoreChatFragment.this)
                                .navigate(R.id.homeFragment, null);
                    }
                });

        return binding.root;
    }

    @Override
    public void onCharacterClick(CharacterItem characterItem) {
        // The chatting destination has to read the same keys, title and profile, or it will not
        // know which character was picked.
        Bundle args= new Bundle();
        args.putString("title" ,characterItem.title);
        args.putInt("profile", characterItem.profile);

        NavHostFragment.findNavController(MoreChatFragment.this).navigate(R.id.chattingFragment, args);

    }
}
