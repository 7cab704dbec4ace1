/*
 * Drives the incoming-call screen from the fragment lifecycle. onCreateView reads the caller from
 * my_prefs, inflates the layout of the chosen theme, wires its click listeners and collects its
 * swipe-hint animator sets in hintSets. onStart starts the ringtone, the vibration, the torch task
 * and those sets, and onStop undoes all of it. The flags navigated and swipeActive are the state
 * shared with the torch task and the animator listeners. Each flag is therefore set before the
 * work that reads it starts, and changed before that work is stopped.
 */
package com.example.prankCall.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.call.binding.CallerTheme4Binding;
import app.call.binding.CallerTheme5Binding;
import app.call.binding.CallerTheme6Binding;
import app.call.binding.CallerTheme7Binding;
import app.call.binding.CallerTheme8Binding;
import app.call.binding.CallerTheme9Binding;
import app.call.binding.FragmentCallingBinding;
import app.listeners.ActionClickListener2;
import app.listeners.CallingAnimatorFadeListener;
import app.listeners.CallingAnimatorLoopListener;
import app.listeners.CallingAnimatorLoopListener2;
import app.listeners.CallingAnimatorPulseListener;
import app.listeners.CallingAnimatorPulseListener2;
import app.listeners.CallingAnimatorRepeatListener;
import app.listeners.CallingAnimatorRepeatListener2;
import app.listeners.CallingAnimatorSwitchListener;
import app.listeners.CallingAnimatorSyncListener;
import app.listeners.CallingButtonClickListener;
import app.listeners.CallingChatClickListener;
import app.listeners.CallingEndClickListener;
import app.listeners.CallingHomeClickListener;
import app.listeners.CallingHomeClickListener2;
import app.listeners.CallingOrPrivacyClickListener;
import app.listeners.ChatActionClickListener;
import app.listeners.DialogClickListener;
import app.listeners.FragmentClickListener;
import app.listeners.LoopAnimatorListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.NavigationClickListener2;
import app.listeners.RingtoneUtils;
import app.listeners.ViewActionClickListener;
import app.scheduler.CallScheduler;
import app.torch.CallingFragmentCompanion;

import kotlin.jvm.internal.Ref;

import ringtone.RingtoneStore;

import java.util.ArrayList;

/**
 * The incoming-call screen. It shows the caller stored in my_prefs in the layout of the chosen
 * caller theme and, while it is in front, rings, vibrates, blinks the torch and runs the swipe
 * hints. Accept, decline, chat and "later" are handled by the listeners set on the layout's views.
 */
public final class CallingFragment extends Fragment {
    /** The torch blink task posted on handler; it reposts itself every 600 ms until navigated. */
    public static CallingFragmentCompanion pendingCallTask;
    /** Set when the screen is left; stops the torch loop. */
    public boolean navigated;
    /** The swipe hint animator sets restart while this is true. */
    public boolean swipeActive;
    /**
     * Name shown in the layout's title view; set in onCreateView and never null after it.
     */
    public String callerName;
    /**
     * Drawable id of the caller's picture; 0 when the prefs key is absent.
     */
    public int callerImageRes;
    /** Delay in ms as a string, chosen in the "later" dialog; null until the dialog opens. */
    public String selectedTime;
    public String timeKey = "selectedTime";
    public Dialog dialog;
    public CallScheduler callScheduler;
    /**
     * Handler on the main looper, created in onCreate. onStart posts the torch task on it and
     * onStop empties it.
     */
    public Handler handler;
    public String logTag = "CallingFragmentTAG";
    /**
     * Both this and vibrator are set in onStart and null-checked in onStop, because the system may
     * supply no ringtone or no vibrator.
     */
    private Ringtone ringtone;
    private Vibrator vibrator;
    /**
     * Hint sets for the current view only. They are rebuilt on each onCreateView and are started
     * and cancelled as a group.
     */
    private final ArrayList<AnimatorSet> hintSets = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main looper makes the posted torch task run on the UI thread, the same thread as the
        // view code.
        this.handler = new Handler(Looper.getMainLooper());
        // Used by the "later" dialog to ring again after the chosen delay.
        this.callScheduler = new CallScheduler(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = requireContext().getSharedPreferences("my_prefs", 0);
        // As in AudiocallFragment and VideocallFragment: "direct" picks the keys of a call started
        // at once, otherwise the caller of a scheduled call is read.
        String name;
        if (prefs.getBoolean("direct", false)) {
            this.callerImageRes = prefs.getInt("drawable", 0);
            name = prefs.getString("character", "null");
        } else {
            this.callerImageRes = prefs.getInt("drawableCallerTime", 0);
            name = prefs.getString("characterCallerTime", "null");
        }
        // Guards the null case so the bind methods never pass null to setText.
        this.callerName = name == null ? "" : name;
        // Replaced on every onCreateView, so each view gets a dialog built on the current context.
        this.dialog = new Dialog(requireContext());
        // onCreateView runs again whenever the view is recreated, for example on return from the
        // back stack. Clearing drops the sets that animate the old views, so onStart neither
        // starts them nor starts duplicates.
        this.hintSets.clear();
        // "Theme" is the position picked in the themes grid (0..11, ThemeSelectLambda). Positions
        // 4..9 use caller_theme_4..caller_theme_9; 0..3, 10, 11 and no choice use fragment_calling.
        // The "later" view is imageView8 in fragment_calling and caller_theme_5, 6, 8 and 9,
        // imageView11 (cardImage) in caller_theme_4 and reminder (reminderIcon) in caller_theme_7.
        switch (prefs.getInt("Theme", 0)) {
            case 4:
                return bindTheme4(CallerTheme4Binding.inflate(inflater, container));
            case 5:
                return bindTheme5(CallerTheme5Binding.inflate(inflater, container));
            case 6:
                return bindTheme6(CallerTheme6Binding.inflate(inflater, container));
            case 7:
                return bindTheme7(CallerTheme7Binding.inflate(inflater, container));
            case 8:
                return bindTheme8(CallerTheme8Binding.inflate(inflater, container));
            case 9:
                return bindTheme9(CallerTheme9Binding.inflate(inflater, container));
            // Any other stored value, including a missing key read as 0, falls here.
            default:
                return bindDefault(FragmentCallingBinding.inflate(inflater, container));
        }
    }

    /**
     * The default layout's root is rootView, as in themes 8 and 9, while themes 4 to 7 return
     * root. Each side circle pulses in its own set with its own restart listener, so the two loop
     * independently.
     */
    private View bindDefault(FragmentCallingBinding binding) {
        binding.textView5.setText(this.callerName);
        binding.imgProfile.setImageResource(this.callerImageRes);
        binding.acceptCall.setOnClickListener(new CallingButtonClickListener(0, this));
        binding.rejectCall.setOnClickListener(new CallingEndClickListener(this));
        binding.btnChat.setOnClickListener(new ChatActionClickListener(0, this));
        binding.imageView8.setOnClickListener(new DialogClickListener(0, this));
        AnimatorSet left = pulse(binding.viewLeftRounded);
        keep(left, new CallingAnimatorPulseListener(this, left));
        AnimatorSet right = pulse(binding.viewRightRounded);
        keep(right, new CallingAnimatorPulseListener2(this, right));
        return binding.rootView;
    }

    /**
     * Theme 4 has a single set of three 300 ms fades, one 900 ms pass that its fade listener
     * restarts.
     */
    private View bindTheme4(CallerTheme4Binding binding) {
        binding.titleText.setText(this.callerName);
        binding.profileImage.setImageResource(this.callerImageRes);
        binding.acceptCall.setOnClickListener(new ActionClickListener2(0, this));
        binding.rejectCall.setOnClickListener(new CallingHomeClickListener(0, this));
        binding.btnChat.setOnClickListener(new CallingChatClickListener(this));
        binding.cardImage.setOnClickListener(new DialogClickListener(0, this));
        AnimatorSet arrows = arrows(binding.img1, binding.img2, binding.img3);
        keep(arrows, new CallingAnimatorFadeListener(this, arrows));
        return binding.root;
    }

    private View bindTheme5(CallerTheme5Binding binding) {
        binding.titleText.setText(this.callerName);
        binding.profileImage.setImageResource(this.callerImageRes);
        binding.content.setOnClickListener(new CallingOrPrivacyClickListener(0, this));
        binding.rejectCall.setOnClickListener(new CallingHomeClickListener2(0, this));
        binding.imageView8.setOnClickListener(new DialogClickListener(0, this));
        // Accept and reject take turns to pulse.
        AnimatorSet turns = new AnimatorSet();
        // The outer set sets no duration, so each inner pulse keeps its 900 ms; one full turn
        // lasts 1800 ms before the switch listener can restart it.
        turns.playSequentially(pulse(binding.content), pulse(binding.rejectCall));
        keep(turns, new CallingAnimatorSwitchListener(this, turns));
        return binding.root;
    }

    /**
     * Two separate three-arrow rows, each a 900 ms pass with its own repeat listener; onStart
     * starts them together, so both rows run side by side.
     */
    private View bindTheme6(CallerTheme6Binding binding) {
        binding.titleText.setText(this.callerName);
        binding.profileImage.setImageResource(this.callerImageRes);
        binding.content.setOnClickListener(new NavigationClickListener2(0, this));
        binding.rejectCall.setOnClickListener(new FragmentClickListener(0, this));
        binding.imageView8.setOnClickListener(new DialogClickListener(0, this));
        AnimatorSet first = arrows(binding.img1, binding.img2, binding.img3);
        keep(first, new CallingAnimatorRepeatListener(this, first));
        AnimatorSet second = arrows(binding.img4, binding.img5, binding.img6);
        keep(second, new CallingAnimatorRepeatListener2(this, second));
        return binding.root;
    }

    /**
     * Same two-row arrow layout as theme 6, with chat on btnChat and the "later" dialog on
     * reminderIcon.
     */
    private View bindTheme7(CallerTheme7Binding binding) {
        binding.titleText.setText(this.callerName);
        binding.profileImage.setImageResource(this.callerImageRes);
        binding.content.setOnClickListener(new CallingButtonClickListener(0, this));
        binding.rejectCall.setOnClickListener(new MultiActionClickListener(0, this));
        binding.btnChat.setOnClickListener(new ViewActionClickListener(0, this));
        binding.reminderIcon.setOnClickListener(new DialogClickListener(0, this));
        AnimatorSet first = arrows(binding.img1, binding.img2, binding.img3);
        keep(first, new CallingAnimatorLoopListener(this, first));
        AnimatorSet second = arrows(binding.img4, binding.img5, binding.img6);
        keep(second, new CallingAnimatorLoopListener2(this, second));
        return binding.root;
    }

    private View bindTheme8(CallerTheme8Binding binding) {
        binding.textView5.setText(this.callerName);
        binding.imgProfile.setImageResource(this.callerImageRes);
        binding.acceptCall.setOnClickListener(new ActionClickListener2(0, this));
        binding.rejectCall.setOnClickListener(new NavigationClickListener(0, this));
        binding.imageView8.setOnClickListener(new DialogClickListener(0, this));
        // Both circles share one set, so they grow and shrink in step, unlike the two separate
        // sets of the default layout.
        AnimatorSet both = pulse(binding.viewLeftRounded, binding.viewRightRounded);
        keep(both, new CallingAnimatorSyncListener(this, both));
        return binding.rootView;
    }

    private View bindTheme9(CallerTheme9Binding binding) {
        binding.textView5.setText(this.callerName);
        binding.imgProfile.setImageResource(this.callerImageRes);
        binding.acceptCall.setOnClickListener(new CallingOrPrivacyClickListener(0, this));
        binding.rejectCall.setOnClickListener(new CallingEndClickListener(this));
        binding.imageView8.setOnClickListener(new DialogClickListener(0, this));
        // Six arrows in one sequence: 6 × 300 ms = 1800 ms per pass.
        AnimatorSet arrows = arrows(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5,
                binding.img6);
        keep(arrows, new LoopAnimatorListener(this, arrows));
        return binding.rootView;
    }

    /**
     * Keeps a hint set to be started and stopped with the screen; restart starts it again each
     * time it ends while swipeActive is true.
     */
    private void keep(AnimatorSet set, Animator.AnimatorListener restart) {
        set.addListener(restart);
        this.hintSets.add(set);
    }

    /**
     * One pass in which the views grow and shrink back together.
     */
    private AnimatorSet pulse(View... views) {
        ArrayList<Animator> parts = new ArrayList<>();
        for (View view : views) {
            // Keyframes 1, 1.15, 1: each view grows by 15 % at mid-pass and ends at normal size. A
            // cancel mid-pass leaves the view at whatever scale it had reached.
            parts.add(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.15f, 1f));
            parts.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.15f, 1f));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(parts);
        // setDuration on the set applies to every child, so each scale animator lasts 900 ms.
        set.setDuration(900L);
        return set;
    }

    /**
     * One pass in which the views light up one after the other, so the arrows point the way to
     * swipe.
     */
    private AnimatorSet arrows(View... views) {
        ArrayList<Animator> parts = new ArrayList<>();
        for (View view : views) {
            // Each arrow fades from 0.3 to 1 and back to 0.3 in 300 ms, ending dim; with three
            // views a pass lasts 900 ms.
            parts.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0.3f, 1f, 0.3f).setDuration(300L));
        }
        AnimatorSet set = new AnimatorSet();
        // Sequential play moves the highlight from the first view passed to the last.
        set.playSequentially(parts);
        return set;
    }

    @Override
    public void onStart() {
        super.onStart();
        Context context = requireContext();
        // The tone picked in settings: this session's pick, else the one saved under "Tone",
        // else the phone's default ringtone.
        Uri tone = RingtoneStore.ringtoneUri;
        if (tone == null) {
            String saved = context.getSharedPreferences("POS", 0).getString("Tone", null);
            tone = saved != null ? Uri.parse(saved) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        // getRingtone can return null, so looping and playing are guarded.
        this.ringtone = RingtoneManager.getRingtone(context, tone);
        if (this.ringtone != null) {
            RingtoneUtils.enableLooping(this.ringtone);
            this.ringtone.play();
        }
        // getSystemService can return null here, hence the check before vibrating.
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (this.vibrator != null) {
            // 1 s on, 1 s off, repeated from the start of the pattern until cancelled.
            this.vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 1000L, 1000L}, 0));
        }
        // Cleared before the task is posted. Left true from an earlier onStop, it would make the
        // first run end the loop at once.
        this.navigated = false;
        // Replaced on every onStart. Because the field is static, it is shared by all instances,
        // which is why onStop checks its target before running it.
        pendingCallTask = new CallingFragmentCompanion(this, context, new Ref.BooleanRef(), 1);
        this.handler.post(pendingCallTask);
        // Set before the sets start, so their listeners restart them each time a pass ends.
        this.swipeActive = true;
        for (AnimatorSet set : this.hintSets) {
            set.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopContinuousVibration();
        if (this.ringtone != null) {
            this.ringtone.stop();
        }
        // Cancelling ends each set while swipeActive is false, so its listener does not restart it.
        this.swipeActive = false;
        for (AnimatorSet set : this.hintSets) {
            set.cancel();
        }
        this.navigated = true;
        // Removes every queued message on this handler, including the next repost of the blink
        // task, so only the direct run below remains.
        this.handler.removeCallbacksAndMessages(null);
        // With navigated set, one more run of this screen's blink task switches the torch off.
        if (pendingCallTask != null && pendingCallTask.target == this) {
            pendingCallTask.run();
        }
    }

    /**
     * Stops the vibration started when the screen came to the front.
     */
    public void stopContinuousVibration() {
        // cancel stops the repeating waveform. The check makes this a no-op while vibrator is
        // null, as before the first onStart.
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }
}
