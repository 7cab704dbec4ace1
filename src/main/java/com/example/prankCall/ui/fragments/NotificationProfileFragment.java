/*
 * Presents the same fixed two-column character grid, but a tap opens the notification-creation
 * screen with the character's title and profile value. Characters are added once per fragment
 * instance in onCreate. onCreateView inflates the notification-profile layout and validates its
 * required views into an ImageAltListBinding. It also hides the activity's call banner, sets the
 * bar colors and icon style, and attaches a CharacterAdapter whose taps come back through
 * onCharacterClick. A back-press callback bound to the view's lifecycle replaces normal back
 * navigation with a jump to the home screen.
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

import app.call.binding.ImageAltListBinding;

import interfaces.CharacterClickListener;

import app.listeners.CallingHomeClickListener2;
import app.listeners.CharacterRegistry;

import model.CharacterItem;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public final class NotificationProfileFragment extends Fragment implements CharacterClickListener {
    /**
     * Only valid from onCreateView onward; reading it before the view is built gives null.
     */
    public ImageAltListBinding binding;

    /**
     * Lives as long as the fragment instance, so view re-creation reuses the filled list instead
     * of rebuilding it.
     */
    public final ArrayList<CharacterItem> characters = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filling the list here, not in onCreateView, keeps the thirteen entries from being added
        // again each time the view is recreated from the back stack.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_notification_profile, container, false);
        // Look up the required child views; the first missing one is reported
        ImageAltListBinding inflate = null;
        // Each check sets missingId first, so a null result leaves it pointing at the failing
        // view; e.g. a present btnBack and RecyclerView with no headerConstraint reports
        // headerConstraint.
        int missingId = R.id.btnBack;
        ImageView btnBack = (ImageView) z_2.b(view, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.chat_recyclerView;
            RecyclerView chatRecyclerView = (RecyclerView) z_2.b(view, R.id.chat_recyclerView);
            if (chatRecyclerView != null) {
                missingId = R.id.headerConstraint;
                // Header and title are checked only so the layout is complete; the binding stores
                // the root, the back button and the list.
                if ((ConstraintLayout) z_2.b(view, R.id.headerConstraint) != null) {
                    missingId = R.id.txtAllMessages;
                    if ((TextView) z_2.b(view, R.id.txtAllMessages) != null) {
                        inflate = new ImageAltListBinding((ConstraintLayout) view, btnBack, chatRecyclerView);
                    }
                }
            }
        }
        // Throwing at creation makes a broken layout fail at once rather than through a null field
        // later.
        if (inflate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflate;
        // A null result from findViewById or a failed cast to RelativeLayout lands in the catch
        // and is logged, so a missing banner never stops this screen from being built.
        try {
            ((RelativeLayout) requireActivity().findViewById(R.id.layoutCallBanner)).setVisibility(View.GONE);
        }catch (Exception e){
            Log.e("MoreVideosTAG", "onCreate: bannerLayout.visibility  = " +e.getMessage() );
        }
        binding.image.setOnClickListener(new CallingHomeClickListener2(1, this));

        // Each window access first checks getActivity for null; requireContext, used for the
        // color, throws if the fragment is detached.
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
            // These flags request dark status-bar and navigation-bar icons; setting them
            // overwrites any other system UI flags on the decor view.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // A two-column grid; passing this fragment to the adapter routes taps to onCharacterClick.
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        binding.list.setAdapter(new CharacterAdapter(requireContext(), characters, this));

        // Bound to the view lifecycle owner, so the callback goes away with the view and is not
        // duplicated when the view is rebuilt; while enabled it intercepts back and always goes to
        // homeFragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed()  {
                        NavHostFragment.findNavController(NotificationProfileFragment.this)
                                .navigate(R.id.homeFragment, null);
                    }

                });

        return binding.root;
    }

    @Override
    public void onCharacterClick(CharacterItem characterItem) {
        // The createNotificationFragment destination must read these exact keys, title and
        // profile, to know the chosen character.
        Bundle args= new Bundle();
        args.putString("title" ,characterItem.title);
        args.putInt("profile", characterItem.profile);

        NavHostFragment.findNavController(NotificationProfileFragment.this)
                .navigate(R.id.createNotificationFragment, args);

    }
}
