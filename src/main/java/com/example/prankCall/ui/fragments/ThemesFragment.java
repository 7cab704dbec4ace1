/*
 * Shows the theme images in a three-column grid and colours the system bars with the screen
 * background. onCreate fills themeDrawables with twelve drawable ids. onCreateView then inflates
 * the layout, checks that the back button, list and header exist, stores the binding and colours
 * the bars. onViewCreated runs after that, attaching the back listener and an adapter that
 * receives the same list and a ThemeSelectLambda built around this fragment.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.ThemesFragmentBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.NavigationClickListener2;
import app.listeners.ThemeSelectLambda;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.chat.ThemesAdapter;

/**
 * Grid of theme images; the drawable list is filled in onCreate and handed to ThemesAdapter with
 * a selection callback.
 */
public final class ThemesFragment extends Fragment {
    public ArrayList<Integer> themeDrawables =  new ArrayList<>();
    /**
     * Set in onCreateView; onViewCreated dereferences it without a check, so it depends on that
     * call order.
     */
    public ThemesFragmentBinding binding;
    public boolean initialized;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_themes, container, false);
        // i is moved to each view's id just before its lookup, so whichever lookup fails, i
        // already names that view.
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) z_2.b(inflate, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.chat_recyclerView;
            RecyclerView chatRecyclerView = (RecyclerView) z_2.b(inflate, R.id.chat_recyclerView);
            if (chatRecyclerView != null) {
                i = R.id.headerConstraint;
                ConstraintLayout headerConstraint = (ConstraintLayout) z_2.b(inflate, R.id.headerConstraint);
                if (headerConstraint != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    ThemesFragmentBinding themesFragmentBinding = new ThemesFragmentBinding((ConstraintLayout) inflate, btnBack, chatRecyclerView, headerConstraint);
                    this.binding = themesFragmentBinding;
                    // When getActivity() returns null or has no window, the colouring is skipped rather than
                    // failing.
                    Activity j = getActivity();
                    Window window = j == null ? null : j.getWindow();
                    if (window != null) {
                        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
                    }
                    // Each bar step reads getActivity() again and checks its window separately.
                    Activity j2 = getActivity();
                    Window window2 = j2 == null ? null : j2.getWindow();
                    if (window2 != null) {
                        window2.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
                    }
                    Activity j3 = getActivity();
                    // window is reassigned from j3 here, so the decor view comes from the activity
                    // returned by this latest call.
                    View decorView = (j3 == null || (window = j3.getWindow()) == null) ? null : window.getDecorView();
                    if (decorView != null) {
                        // Light status bar and light navigation bar icons
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                    ConstraintLayout constraintLayout = themesFragmentBinding.rootView;
                    return constraintLayout;
                }
            }
            // Reached when the list or header lookup fails, with i already pointing at that view's
            // id.
            String valueOf = String.valueOf(inflate.getResources().getResourceName(i));
            throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
        }
        // Reached when btnBack is missing.
        i = R.id.btnBack;
        String valueOf = String.valueOf(inflate.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Twelve ids, img_theme_0 through img_theme_11, appended in index order.
        themeDrawables.add(R.drawable.img_theme_0);
        themeDrawables.add(R.drawable.img_theme_1);
        themeDrawables.add(R.drawable.img_theme_2);
        themeDrawables.add(R.drawable.img_theme_3);
        themeDrawables.add(R.drawable.img_theme_4);
        themeDrawables.add(R.drawable.img_theme_5);
        themeDrawables.add(R.drawable.img_theme_6);
        themeDrawables.add(R.drawable.img_theme_7);
        themeDrawables.add(R.drawable.img_theme_8);
        themeDrawables.add(R.drawable.img_theme_9);
        themeDrawables.add(R.drawable.img_theme_10);
        themeDrawables.add(R.drawable.img_theme_11);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Click listener for back button

        binding.btnBack.setOnClickListener(new NavigationClickListener2(1,this));
        // Setup grid layout manager

        RecyclerView chatRecyclerView = binding.chatRecyclerView;
        // The result is discarded; the call only matters in that it throws IllegalStateException
        // when the fragment has no context.
        requireContext();
        // Three columns: with twelve entries at one cell each, the grid fills four rows.
        chatRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // A new adapter is built each time the view is created, and each one shares the same
        // themeDrawables list.
        binding.chatRecyclerView.setAdapter(new ThemesAdapter(requireContext(),themeDrawables,new ThemeSelectLambda(this)));


    }


}
