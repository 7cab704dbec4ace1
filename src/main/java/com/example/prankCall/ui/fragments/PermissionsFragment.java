/*
 * Drives a permission screen with switches for storage (media video from API 33), camera, screen
 * overlay and, from API 34, exact alarms, plus a proceed card that is made visible when
 * areAllPermissionsGranted holds. onCreateView looks up the views, builds the binding and presets
 * each switch from the current grant state. onViewCreated then attaches the click listeners.
 * onResume, onRequestPermissionsResult and onActivityResult re-sync switches and card whenever the
 * user comes back from a request or a settings screen. The binding field is the shared state these
 * methods read, each through a null check, so they do nothing to views until onCreateView has
 * assigned it.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.PermissionsBinding;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;


import app.listeners.ToggleClickListener;
import app.listeners.CameraPermissionClickListener;
import app.listeners.StoragePermissionClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.AppSettingsDialogListener;
import app.listeners.ExitDialogShowListener;
import app.listeners.ActionClickListener;
import app.listeners.CallActionClickListener;

import androidx.core.content.ContextCompat;

import dialog.AlertDialogBuilder;

/**
 * A granted permission is shown as a checked switch that can no longer be clicked, while a missing
 * one leaves its switch unchecked and clickable. The proceed card's visibility follows
 * areAllPermissionsGranted, which never looks at the overlay grant.
 */
public final class PermissionsFragment extends Fragment {
    /**
     * Stays null until onCreateView has found every required view. Every method that touches a
     * view re-reads it and checks for null, so a call made before the view exists is a no-op
     * rather than a crash.
     */
    public PermissionsBinding binding;

    /**
     * Returns the root of the inflated layout. It throws NullPointerException when a required id
     * lookup yields null, so a layout change must keep all the ids checked below.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates through a LayoutInflater built from getContext() rather than the one passed in.
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View view = LayoutInflater.from(getContext()).inflate(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.layout.fragment_permissions, viewGroup, false);
        // i always holds the id being looked up at that moment. When a lookup yields null, control
        // falls through every nested if to the throw at the end, which names that id. For example,
        // a missing overlaySwitch leaves i at R.id.overlaySwitch, and the message ends with that
        // id's resource name.
        int i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.alarmSwitch;
        Switch alarmSwitch = (Switch) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.alarmSwitch);
        if (alarmSwitch != null) {
            i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.btnPermission;
            CardView btnPermission = (CardView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.btnPermission);
            if (btnPermission != null) {
                i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.cameraConstraint;
                ConstraintLayout constraintLayout = (ConstraintLayout) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.cameraConstraint);
                if (constraintLayout != null) {
                    i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.cameraSwitch;
                    Switch cameraSwitch = (Switch) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.cameraSwitch);
                    if (cameraSwitch != null) {
                        i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlayAlarm;
                        // Kept in the binding and made visible only on API 34 and later, where the
                        // alarm row applies.
                        ConstraintLayout overlayAlarmLayout = (ConstraintLayout) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlayAlarm);
                        if (overlayAlarmLayout != null) {
                            i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlayConstraint;
                            // overlayConstraint, permission_img, storageConstraint and the text
                            // views below are only checked for presence. They are not kept in the
                            // binding, so nothing else in this class can reach them.
                            if (((ConstraintLayout) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlayConstraint)) != null) {
                                i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlaySwitch;
                                Switch overlaySwitch = (Switch) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.overlaySwitch);
                                if (overlaySwitch != null) {
                                    i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.permission_img;
                                    if (((ImageView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.permission_img)) != null) {
                                        i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.storageConstraint;
                                        if (((ConstraintLayout) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.storageConstraint)) != null) {
                                            i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.storageSwitch;
                                            Switch storageSwitch = (Switch) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.storageSwitch);
                                            if (storageSwitch != null) {
                                                i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.text2;
                                                if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.text2)) != null) {
                                                    i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt1;
                                                    if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt1)) != null) {
                                                        i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt2;
                                                        if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt2)) != null) {
                                                            i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt3;
                                                            if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt3)) != null) {
                                                                i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt4;
                                                                if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txt4)) != null) {
                                                                    i = com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txtpermissionRequire;
                                                                    if (((TextView) z_2.b(view, com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.txtpermissionRequire)) != null) {
                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                        // the layout's top element must be one, or the cast
                                                                        // throws ClassCastException. Only the root, the four
                                                                        // switches, the proceed card and the alarm row are
                                                                        // kept.
                                                                        this.binding = new PermissionsBinding((ConstraintLayout) view, alarmSwitch, btnPermission, cameraSwitch, overlayAlarmLayout, overlaySwitch, storageSwitch);
                                                                        if (Build.VERSION.SDK_INT >= 34) {
                                                                            // 0 is View.VISIBLE. Below API 34 the alarm row
                                                                            // keeps whatever visibility the layout gives it.
                                                                            overlayAlarmLayout.setVisibility(0);
                                                                        }
                                                                        // From API level 34 the alarm switch is left as laid
                                                                        // out here; onResume() sets it from
                                                                        // AlarmManager.canScheduleExactAlarms.
                                                                        if (Build.VERSION.SDK_INT >= 34) {
                                                                            Integer alarmPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.SCHEDULE_EXACT_ALARM");
                                                                            if (alarmPermission != null) {
                                                                                alarmPermission.intValue();
                                                                            }
                                                                        } else {
                                                                            // Below API 34 the alarm switch is checked and
                                                                            // locked without any check. areAllPermissionsGranted
                                                                            // does not look at exact alarms below 34 either, so
                                                                            // both sides treat the alarm as already satisfied
                                                                            // there.
                                                                            PermissionsBinding permissionsBinding = this.binding;
                                                                            Switch alarmToggle = null;
                                                                            if (permissionsBinding != null) {
                                                                                alarmToggle = permissionsBinding.alarmSwitch;
                                                                            }
                                                                            if (alarmToggle != null) {
                                                                                alarmToggle.setChecked(true);
                                                                            }
                                                                            PermissionsBinding permissionsBinding2 = this.binding;
                                                                            View view2 = null;
                                                                            if (permissionsBinding2 != null) {
                                                                                view2 = permissionsBinding2.alarmSwitch;
                                                                            }
                                                                            if (view2 != null) {
                                                                                view2.setClickable(false);
                                                                            }
                                                                        }
                                                                        // Each granted permission checks its switch and
                                                                        // makes it unclickable, so it cannot be toggled back
                                                                        // off. onResume() unlocks the storage, camera and alarm
                                                                        // switches again when their grant is gone.
                                                                        if (isStoragePermissionGranted()) {
                                                                            PermissionsBinding permissionsBinding3 = this.binding;
                                                                            Switch storageToggle = null;
                                                                            if (permissionsBinding3 != null) {
                                                                                storageToggle = permissionsBinding3.storageSwitch;
                                                                            }
                                                                            if (storageToggle != null) {
                                                                                storageToggle.setChecked(true);
                                                                            }
                                                                            PermissionsBinding permissionsBinding4 = this.binding;
                                                                            View view3 = null;
                                                                            if (permissionsBinding4 != null) {
                                                                                view3 = permissionsBinding4.storageSwitch;
                                                                            }
                                                                            if (view3 != null) {
                                                                                view3.setClickable(false);
                                                                            }
                                                                        }
                                                                        // Camera is checked the same way on every API level,
                                                                        // through the CAMERA runtime permission.
                                                                        if (isCameraPermissionGranted()) {
                                                                            PermissionsBinding permissionsBinding5 = this.binding;
                                                                            Switch cameraToggle = null;
                                                                            if (permissionsBinding5 != null) {
                                                                                cameraToggle = permissionsBinding5.cameraSwitch;
                                                                            }
                                                                            if (cameraToggle != null) {
                                                                                cameraToggle.setChecked(true);
                                                                            }
                                                                            PermissionsBinding permissionsBinding6 = this.binding;
                                                                            View view4 = null;
                                                                            if (permissionsBinding6 != null) {
                                                                                view4 = permissionsBinding6.cameraSwitch;
                                                                            }
                                                                            if (view4 != null) {
                                                                                view4.setClickable(false);
                                                                            }
                                                                        }
                                                                        // Overlay access is a special grant read through
                                                                        // Settings.canDrawOverlays rather than a runtime
                                                                        // permission. After this, it is re-read only in
                                                                        // onActivityResult for request code 123, not in
                                                                        // onResume.
                                                                        if (Settings.canDrawOverlays(requireContext())) {
                                                                            PermissionsBinding permissionsBinding7 = this.binding;
                                                                            Switch overlayToggle = null;
                                                                            if (permissionsBinding7 != null) {
                                                                                overlayToggle = permissionsBinding7.overlaySwitch;
                                                                            }
                                                                            if (overlayToggle != null) {
                                                                                overlayToggle.setChecked(true);
                                                                            }
                                                                            PermissionsBinding permissionsBinding8 = this.binding;
                                                                            View view5 = null;
                                                                            if (permissionsBinding8 != null) {
                                                                                view5 = permissionsBinding8.overlaySwitch;
                                                                            }
                                                                            if (view5 != null) {
                                                                                view5.setClickable(false);
                                                                            }
                                                                        }
                                                                        // Back press closes the whole task
                                                                        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                                                            @Override // androidx.activity.OnBackPressedCallback
                                                                            public final void handleOnBackPressed() {
                                                                                // finishAffinity closes this activity and those
                                                                                // below it in the task that share its affinity. Back
                                                                                // from this screen therefore leaves the app instead
                                                                                // of going to an earlier screen.
                                                                                PermissionsFragment.this.requireActivity().finishAffinity();
                                                                            }
                                                                        });
                                                                        // binding was assigned a few lines above, so this
                                                                        // branch is the one taken. The null return exists
                                                                        // only because every access goes through the same
                                                                        // null-check pattern.
                                                                        PermissionsBinding permissionsBinding9 = this.binding;
                                                                        if (permissionsBinding9 != null) {
                                                                            return permissionsBinding9.rootView;
                                                                        }
                                                                        return null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup yielded null. i names the first missing view, because the
        // nesting stops at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs each time the fragment comes back to the foreground, for example after the user returns
     * from a system settings page. It re-reads the grants so the switches match permissions
     * changed outside the app.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        Log.e("PermissionsTAG", "onResume: ");
        View view = null;
        // On API 34 and later, the exact-alarm grant is read from
        // AlarmManager.canScheduleExactAlarms, not from checkSelfPermission. A null AlarmManager
        // is treated as not granted.
        if (Build.VERSION.SDK_INT >= 34) {
            AlarmManager alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager.class);
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                PermissionsBinding permissionsBinding = this.binding;
                Switch alarmToggle = null;
                if (permissionsBinding != null) {
                    alarmToggle = permissionsBinding.alarmSwitch;
                }
                if (alarmToggle != null) {
                    alarmToggle.setChecked(true);
                }
                PermissionsBinding permissionsBinding2 = this.binding;
                View view2 = null;
                if (permissionsBinding2 != null) {
                    view2 = permissionsBinding2.alarmSwitch;
                }
                if (view2 != null) {
                    view2.setClickable(false);
                }
            } else {
                // Alarm not grantable: the switch is unchecked and unlocked so the user can tap it
                // again, and the proceed card is hidden. The check below cannot show the card
                // again in this case, because on API 34 and later areAllPermissionsGranted also
                // requires canScheduleExactAlarms.
                PermissionsBinding permissionsBinding4 = this.binding;
                Switch alarmToggle = null;
                if (permissionsBinding4 != null) {
                    alarmToggle = permissionsBinding4.alarmSwitch;
                }
                if (alarmToggle != null) {
                    alarmToggle.setChecked(false);
                }
                PermissionsBinding permissionsBinding5 = this.binding;
                View view3 = null;
                if (permissionsBinding5 != null) {
                    view3 = permissionsBinding5.alarmSwitch;
                }
                if (view3 != null) {
                    view3.setClickable(true);
                }
                PermissionsBinding permissionsBinding6 = this.binding;
                View view4 = null;
                if (permissionsBinding6 != null) {
                    view4 = permissionsBinding6.btnPermission;
                }
                if (view4 != null) {
                    // 8 is View.GONE, so the card also frees its layout space rather than just
                    // becoming invisible.
                    view4.setVisibility(8);
                }
            }
        }
        // This is an if-else chain, so only the first missing permission, storage before camera,
        // is unlocked in one pass. If both were revoked, the storage switch is unlocked and the
        // camera switch stays checked and locked. It is reset on a later onResume once storage is
        // granted again.
        if (areAllPermissionsGranted()) {
            PermissionsBinding permissionsBinding7 = this.binding;
            if (permissionsBinding7 != null) {
                view = permissionsBinding7.btnPermission;
            }
            // A null binding here means the view is not built yet, so the method returns without
            // touching anything.
            if (view == null) {
                return;
            }
            view.setVisibility(0);
        } else if (!isStoragePermissionGranted()) {
            PermissionsBinding permissionsBinding8 = this.binding;
            Switch storageToggle = null;
            if (permissionsBinding8 != null) {
                storageToggle = permissionsBinding8.storageSwitch;
            }
            if (storageToggle != null) {
                storageToggle.setChecked(false);
            }
            PermissionsBinding permissionsBinding9 = this.binding;
            View view5 = null;
            if (permissionsBinding9 != null) {
                view5 = permissionsBinding9.storageSwitch;
            }
            if (view5 != null) {
                view5.setClickable(true);
            }
            PermissionsBinding permissionsBinding10 = this.binding;
            if (permissionsBinding10 != null) {
                view = permissionsBinding10.btnPermission;
            }
            if (view == null) {
                return;
            }
            view.setVisibility(8);
        } else if (!isCameraPermissionGranted()) {
            PermissionsBinding permissionsBinding11 = this.binding;
            Switch cameraToggle = null;
            if (permissionsBinding11 != null) {
                cameraToggle = permissionsBinding11.cameraSwitch;
            }
            if (cameraToggle != null) {
                cameraToggle.setChecked(false);
            }
            PermissionsBinding permissionsBinding12 = this.binding;
            View view6 = null;
            if (permissionsBinding12 != null) {
                view6 = permissionsBinding12.cameraSwitch;
            }
            if (view6 != null) {
                view6.setClickable(true);
            }
            PermissionsBinding permissionsBinding13 = this.binding;
            if (permissionsBinding13 != null) {
                view = permissionsBinding13.btnPermission;
            }
            if (view == null) {
                return;
            }
            view.setVisibility(8);
        }
    }

    /**
     * Shows a dialog sending the user toward settings unless all five listed permissions report
     * granted. The five are read and write external storage, camera, media video and exact alarms.
     * All five are checked on every API level, unlike areAllPermissionsGranted and
     * isStoragePermissionGranted, which choose by API level.
     */
    public final void showPermissionRequiredDialog() {
        // checkSelfPermission returns 0 for PERMISSION_GRANTED. The && chain stops at the first
        // permission that is not granted and goes on to build the dialog.
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") == 0 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.SCHEDULE_EXACT_ALARM") == 0) {
            return;
        }
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());
        alertDialogBuilder.setTitle("Permissions Required");
        alertDialogBuilder.setMessage("Permission Requires to Proceed with app");
        // The cancel label and the open-settings label come from string resources. The title and
        // message are fixed English text.
        String string = getString(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.string.str_cancel);
        DismissDialogListener dismissDialogListener = new DismissDialogListener();
        alertDialogBuilder.setNegativeButton(string, dismissDialogListener);
        String string2 = getString(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.string.open_setting);
        // The positive-button listener is given this fragment. The negative-button listener is
        // built with no arguments.
        AppSettingsDialogListener appSettingsDialogListener = new AppSettingsDialogListener(this);
        alertDialogBuilder.setPositiveButton(string2, appSettingsDialogListener);
        AlertDialog dialog = alertDialogBuilder.create();
        // The show listener must be set before show(), or it would not fire for this showing. It
        // is given both the dialog and this fragment.
        dialog.setOnShowListener(new ExitDialogShowListener(dialog, this));
        dialog.show();
    }

    /**
     * Only request code 123 is acted on, and it is treated as the return from an
     * overlay-permission screen. Every other code is passed to super and ignored here.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == 123) {
            Switch overlayToggle = null;
            // The overlay grant is re-read from Settings rather than taken from resultCode, so the
            // outcome follows the actual setting even if the screen reported no result.
            if (Settings.canDrawOverlays(requireContext())) {
                PermissionsBinding permissionsBinding = this.binding;
                if (permissionsBinding != null) {
                    overlayToggle = permissionsBinding.overlaySwitch;
                }
                if (overlayToggle != null) {
                    overlayToggle.setChecked(true);
                }
                PermissionsBinding permissionsBinding2 = this.binding;
                View view = null;
                if (permissionsBinding2 != null) {
                    view = permissionsBinding2.overlaySwitch;
                }
                if (view != null) {
                    view.setClickable(false);
                }
                // The card appears only if every other permission is also granted. A granted
                // overlay on its own never shows it, because areAllPermissionsGranted does not
                // include overlay.
                if (areAllPermissionsGranted()) {
                    PermissionsBinding permissionsBinding3 = this.binding;
                    View view2 = null;
                    if (permissionsBinding3 != null) {
                        view2 = permissionsBinding3.btnPermission;
                    }
                    if (view2 == null) {
                        return;
                    }
                    view2.setVisibility(0);
                    return;
                }
                return;
            }
            // Overlay still not granted: the switch is unchecked so it reflects the refusal, and
            // its clickability is left unchanged.
            PermissionsBinding permissionsBinding4 = this.binding;
            if (permissionsBinding4 != null) {
                overlayToggle = permissionsBinding4.overlaySwitch;
            }
            if (overlayToggle == null) {
                return;
            }
            overlayToggle.setChecked(false);
        }
    }

    /**
     * Request code 100 is handled as the storage result and 102 as the camera result. Any other
     * code returns at once. Only grantResults[0] is read, so a multi-permission request is judged
     * by its first entry alone. An empty grantResults, as on a cancelled request, counts as
     * denied.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        View view = null;
        if (requestCode != 100) {
            if (requestCode != 102) {
                return;
            }
            // grantResults[0] == 0 means PERMISSION_GRANTED. The length check comes first so that
            // index 0 is never read from an empty array.
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                PermissionsBinding permissionsBinding5 = this.binding;
                Switch cameraToggle = null;
                if (permissionsBinding5 != null) {
                    cameraToggle = permissionsBinding5.cameraSwitch;
                }
                if (cameraToggle != null) {
                    cameraToggle.setChecked(true);
                }
                PermissionsBinding permissionsBinding6 = this.binding;
                View view3 = null;
                if (permissionsBinding6 != null) {
                    view3 = permissionsBinding6.cameraSwitch;
                }
                if (view3 != null) {
                    view3.setClickable(false);
                }
                // Granting camera shows the card only when the other required permissions for this
                // API level are already in place. The card is never hidden on this path.
                if (areAllPermissionsGranted()) {
                    Log.e("PermissionsTAG", "Camera checkAllPermission: ");
                    PermissionsBinding permissionsBinding7 = this.binding;
                    if (permissionsBinding7 != null) {
                        view = permissionsBinding7.btnPermission;
                    }
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                return;
            }
            if (requestCode == 104) {
                if (!(grantResults.length == 0) && grantResults[0] == 0) {
                    PermissionsBinding permissionsBinding = this.binding;
                    Switch alarmToggle = null;
                    if (permissionsBinding != null) {
                        alarmToggle = permissionsBinding.alarmSwitch;
                    }
                    if (alarmToggle != null) {
                        alarmToggle.setChecked(true);
                    }
                    PermissionsBinding permissionsBinding2 = this.binding;
                    View view2 = null;
                    if (permissionsBinding2 != null) {
                        view2 = permissionsBinding2.alarmSwitch;
                    }
                    if (view2 != null) {
                        view2.setClickable(false);
                    }
                    if (areAllPermissionsGranted()) {
                        Log.e("PermissionsTAG", "Camera checkAllPermission: ");
                        PermissionsBinding permissionsBinding3 = this.binding;
                        if (permissionsBinding3 != null) {
                            view = permissionsBinding3.btnPermission;
                        }
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                return;
            }
            // Reached for request code 102 when the camera was denied or the request was
            // cancelled. The switch is unchecked, and control falls through to the dialog below.
            Log.e("PermissionsTAG", "onRequestPermissionsResult: ");
            PermissionsBinding permissionsBinding4 = this.binding;
            Switch cameraToggle = null;
            if (permissionsBinding4 != null) {
                cameraToggle = permissionsBinding4.cameraSwitch;
            }
            if (cameraToggle != null) {
                cameraToggle.setChecked(false);
            }
        } else {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                PermissionsBinding permissionsBinding8 = this.binding;
                Switch storageToggle = null;
                if (permissionsBinding8 != null) {
                    storageToggle = permissionsBinding8.storageSwitch;
                }
                if (storageToggle != null) {
                    storageToggle.setChecked(true);
                }
                PermissionsBinding permissionsBinding9 = this.binding;
                View view4 = null;
                if (permissionsBinding9 != null) {
                    view4 = permissionsBinding9.storageSwitch;
                }
                if (view4 != null) {
                    view4.setClickable(false);
                }
                if (areAllPermissionsGranted()) {
                    Log.e("PermissionsTAG", "Storage checkAllPermission: ");
                    PermissionsBinding permissionsBinding10 = this.binding;
                    if (permissionsBinding10 != null) {
                        view = permissionsBinding10.btnPermission;
                    }
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                return;
            }
            // Storage denied or cancelled for request code 100: the switch is unchecked but left
            // clickable, so the user can retry. Control then falls through to the dialog.
            PermissionsBinding permissionsBinding11 = this.binding;
            Switch storageToggle = null;
            if (permissionsBinding11 != null) {
                storageToggle = permissionsBinding11.storageSwitch;
            }
            if (storageToggle != null) {
                storageToggle.setChecked(false);
            }
        }
        // Only the denial paths of codes 100 and 102 reach this point, because each grant path
        // returns earlier. A refusal therefore always offers the settings dialog.
        showPermissionRequiredDialog();
    }

    /**
     * Runs after onCreateView. It attaches the click listeners only if binding was built, so a
     * null binding leaves every switch without a listener.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PermissionsBinding permissionsBinding = this.binding;
        View view2 = null;
        if (permissionsBinding != null && (view2 = permissionsBinding.cameraSwitch) != null) {
            // Each listener is given this fragment. A locked switch still keeps its listener, but
            // setClickable(false) stops clicks from reaching it.
            view2.setOnClickListener(new CameraPermissionClickListener(this));
        }
        PermissionsBinding permissionsBinding2 = this.binding;
        View view3 = null;
        if (permissionsBinding2 != null && (view3 = permissionsBinding2.storageSwitch) != null) {
            view3.setOnClickListener(new StoragePermissionClickListener(this));
        }
        PermissionsBinding permissionsBinding3 = this.binding;
        View view4 = null;
        if (permissionsBinding3 != null && (view4 = permissionsBinding3.alarmSwitch) != null) {
            // The alarm switch and the overlay switch listeners are built with 2 and this
            // fragment.
            view4.setOnClickListener(new ActionClickListener(2, this));
        }
        PermissionsBinding permissionsBinding4 = this.binding;
        View view5 = null;
        if (permissionsBinding4 != null && (view5 = permissionsBinding4.overlaySwitch) != null) {
            view5.setOnClickListener(new CallActionClickListener(2, this));
        }
        PermissionsBinding permissionsBinding5 = this.binding;
        View view6 = null;
        if (permissionsBinding5 == null || (view6 = permissionsBinding5.btnPermission) == null) {
            return;
        }
        // The proceed card's listener is attached last, because the early return above skips it
        // whenever the binding or the card is null.
        view6.setOnClickListener(new ToggleClickListener(2, this));
    }

    /**
     * Decides whether the proceed card may be shown. The required set depends on the API level.
     * Example: on API 33, camera plus READ_MEDIA_VIDEO granted gives true, with no check of
     * external storage or alarms. On API 30, camera plus read and write external storage are
     * needed. Overlay is never part of the check.
     */
    public final boolean areAllPermissionsGranted() {
        // API 34 and later adds the exact-alarm grant from AlarmManager to the camera and
        // media-video checks. A null AlarmManager makes the result false.
        if (Build.VERSION.SDK_INT >= 34) {
            Integer videoPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VIDEO");
            AlarmManager alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager.class);
            Integer cameraPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
            return cameraPermission != null && cameraPermission.intValue() == 0 && alarmManager != null && alarmManager.canScheduleExactAlarms() && videoPermission != null && videoPermission.intValue() == 0;
        } else if (Build.VERSION.SDK_INT == 33) {
            Integer videoPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VIDEO");
            Integer cameraPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
            return cameraPermission != null && cameraPermission.intValue() == 0 && videoPermission != null && videoPermission.intValue() == 0;
        } else {
            requireContext();
            Integer writePermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            Integer readPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
            Integer cameraPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
            return writePermission != null && writePermission.intValue() == 0 && readPermission != null && readPermission.intValue() == 0 && cameraPermission != null && cameraPermission.intValue() == 0;
        }
    }

    /**
     * Camera is the same single runtime permission on every API level, so it needs no version
     * branch.
     */
    public final boolean isCameraPermissionGranted() {
        Integer cameraPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA");
        return cameraPermission != null && cameraPermission.intValue() == 0;
    }

    /**
     * The version cut is at 33, matching areAllPermissionsGranted, so the storage switch and the
     * card agree on which permission counts as storage. Example: on API 32, both read and write
     * external storage must be granted, and either one missing gives false.
     */
    public final boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 33) {
            Integer videoPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_VIDEO");
            return videoPermission != null && videoPermission.intValue() == 0;
        }
        Integer writePermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        Integer readPermission = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
        return writePermission != null && writePermission.intValue() == 0 && readPermission != null && readPermission.intValue() == 0;
    }
}
