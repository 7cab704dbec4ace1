/*
 * Runs a simulated video call screen that plays a bundled video chosen by a character name read
 * from shared preferences, alongside a camera preview started through the CameraX provider future.
 * onCreateView inflates and checks the layout, builds the binding and styles the system bars;
 * onViewCreated then starts the camera, picks and starts the video, and attaches the button
 * listeners and a back-press callback. The binding, resume position, video URI and character
 * fields are shared across the lifecycle methods: onPause saves the playback position that
 * onResume restores. onDestroy navigates to a destination id stored in preferences and then stops
 * the executor, media player and video.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.VideocallBinding;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import app.listeners.VideocallPreparedListener;
import app.listeners.NoOpBackCallback;
import app.listeners.FragmentClickListener;
import app.listeners.CallingButtonClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.DialogClickListener;

import callbacks.FutureCallbackListener;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.navigation.fragment.NavHostFragment;

import session.CallSessionHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class VideocallFragment extends Fragment {

    /**
     * Compared against resumePosition in onResume; a saved position must be strictly greater than
     * this for playback to be sought and restarted.
     */
    public static final int ZERO = 0;

    /**
     * Assigned in onCreateView and dereferenced without a null check by onViewCreated, onPause,
     * onResume and onDestroy, so those methods rely on the view having been created first.
     */
    public VideocallBinding binding;
    /**
     * Created in onCreate and shut down in onDestroy, so its lifetime follows the fragment rather
     * than the fragment's view.
     */
    public ExecutorService cameraExecutor;
    public boolean isSpeakerOff;
    public boolean isMicMuted;
    /**
     * Set in onViewCreated on every path of the character chain, so it is non-null once the video
     * is started.
     */
    public Uri videoUri;
    public boolean useBackCamera = false;
    public MediaPlayer mediaPlayer;
    /**
     * Drawable resource id taken from preferences in onViewCreated; it stays 0 when the chosen key
     * is absent.
     */
    public int drawableRes;
    /**
     * Playback position in milliseconds saved by onPause only while the video is playing; it is
     * never cleared, so a later onResume seeks to the last saved value even if the video had
     * stopped since.
     */
    public long resumePosition;
    /**
     * Default character name, overwritten in onViewCreated with the value read from preferences.
     */
    public String characterName = "Anjali";
    public final String logTag = "VideoCallTAG";

    /**
     * Inflates with a LayoutInflater built from getContext(); the inflater parameter is only
     * null-checked. Each required child is looked up in a fixed order, and the first one that is
     * missing stops the chain and falls through to the exception at the end.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_videocall, viewGroup, false);
        int id;

        // id is set before each lookup so that, when a lookup fails, it still holds the id of the
        // view that was missing, and the error message after the chain names that exact view.
        id = R.id.btnAudio;
        ImageView btnAudio = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnAudio != null) {
            id = R.id.btnCamera;
            ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnCamera != null) {
                id = R.id.btnFinishCAll;
                ImageView btnFinishCall = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnFinishCall != null) {
                    id = R.id.btnSpeaker;
                    ImageView btnSpeaker = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (btnSpeaker != null) {
                        id = R.id.cameraView;
                        PreviewView cameraView = (PreviewView) ViewBindings.findChildViewById(view, id);
                        if (cameraView != null) {
                            id = R.id.imagesDetailsShimmer;
                            ShimmerFrameLayout imagesDetailsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                            if (imagesDetailsShimmer != null) {
                                id = R.id.layoutCallBanner;
                                FrameLayout layoutCallBanner = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutCallBanner != null) {
                                    id = R.id.menuConstraint;
                                    ConstraintLayout menuConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (menuConstraint != null) {
                                        id = R.id.nativeBannerPlaceHolder1;
                                        RelativeLayout nativeBannerPlaceHolder1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (nativeBannerPlaceHolder1 != null) {
                                            id = R.id.txtEnd;
                                            TextView txtEnd = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (txtEnd != null) {
                                                id = R.id.txtFlip;
                                                TextView txtFlip = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtFlip != null) {
                                                    id = R.id.txtMute;
                                                    TextView txtMute = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtMute != null) {
                                                        id = R.id.txtSpeaker;
                                                        TextView txtSpeaker = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtSpeaker != null) {
                                                            id = R.id.videoView;
                                                            VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, id);
                                                            if (videoView != null) {
                                                                id = R.id.view1;
                                                                View view1 = ViewBindings.findChildViewById(view, id);
                                                                if (view1 != null) {
                                                                    // Only some of the checked views are stored in the
                                                                    // binding; the shimmer, menu, placeholder and text
                                                                    // views must exist for the chain to succeed but are
                                                                    // not kept. The root is cast to ConstraintLayout, so
                                                                    // the layout's root element must be that type or
                                                                    // this throws ClassCastException.
                                                                    binding = new VideocallBinding((ConstraintLayout) view,
                                                                            btnAudio,
                                                                            btnCamera,
                                                                            btnFinishCall,
                                                                            btnSpeaker,
                                                                            cameraView,
                                                                            layoutCallBanner,
                                                                            videoView,
                                                                            view1);
                                                                    // The instance is not kept, so only whatever its
                                                                    // constructor does has an effect here.
                                                                    new CallSessionHelper(requireContext());

                                                                    // Lay the content out behind the status bar
                                                                    Activity activity = getActivity();
                                                                    Window window;
                                                                    View decorView;
                                                                    // getActivity() and getWindow() can each return
                                                                    // null, so each system-bar step looks both up again
                                                                    // and does nothing when either is missing rather
                                                                    // than throwing.
                                                                    if (activity != null
                                                                            && (window = activity.getWindow()) != null) {
                                                                        decorView = window.getDecorView();
                                                                    } else {
                                                                        decorView = null;
                                                                    }
                                                                    if (decorView != null) {
                                                                        decorView.setSystemUiVisibility(1024);
                                                                    }
                                                                    Activity statusActivity = getActivity();
                                                                    Window statusWindow;
                                                                    if (statusActivity != null) {
                                                                        statusWindow = statusActivity.getWindow();
                                                                    } else {
                                                                        statusWindow = null;
                                                                    }
                                                                    if (statusWindow != null) {
                                                                        // The status bar and the navigation bar below both
                                                                        // get the same colour resource, so the two bars
                                                                        // match the call screen.
                                                                        statusWindow.setStatusBarColor(ContextCompat.getColor(requireContext(),
                                                                                R.color.video_status));
                                                                    }
                                                                    Activity navigationActivity = getActivity();
                                                                    Window navigationWindow;
                                                                    if (navigationActivity != null) {
                                                                        navigationWindow = navigationActivity.getWindow();
                                                                    } else {
                                                                        navigationWindow = null;
                                                                    }
                                                                    if (navigationWindow != null) {
                                                                        navigationWindow.setNavigationBarColor(ContextCompat.getColor(requireContext(),
                                                                                R.color.video_status));
                                                                    }
                                                                    // Light status bar and light navigation bar
                                                                    Activity lightActivity = getActivity();
                                                                    Window lightWindow;
                                                                    View lightDecorView;
                                                                    if (lightActivity != null
                                                                            && (lightWindow = lightActivity.getWindow()) != null) {
                                                                        lightDecorView = lightWindow.getDecorView();
                                                                    } else {
                                                                        lightDecorView = null;
                                                                    }
                                                                    if (lightDecorView != null) {
                                                                        // setSystemUiVisibility replaces the whole flag set
                                                                        // rather than adding to it, so the 1024 set above is
                                                                        // given again with the light status and navigation
                                                                        // bar flags.
                                                                        lightDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                                                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                                                                    }
                                                                    // Reached only when every lookup above succeeded;
                                                                    // any missing view instead leaves the nested ifs and
                                                                    // reaches the throw below.
                                                                    return binding.root;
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
        // getResourceName turns the failed id into its resource name, for example the name of the
        // camera preview view if that lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again here with the same context; as in onCreateView, the object is discarded
        // straight away.
        new CallSessionHelper(requireContext());

        // A single thread means any tasks submitted to it run one at a time, in order.
        cameraExecutor = Executors.newSingleThreadExecutor();
        requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("BackToHome", false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The destination id comes from the BackTo preference; when the key has never been
        // written, the home fragment id is used.
        int id = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getInt("BackTo", R.id.homeFragment);
        Log.e("CallingTAG", "clickListner: back to " + id);
        // Navigation runs before the executor and players are released, so the destination change
        // is issued while the video is still loaded.
        NavHostFragment.findNavController(VideocallFragment.this).navigate(id, null);

        // shutdownNow interrupts running tasks and discards queued ones, so no camera work
        // submitted earlier runs after destruction.
        cameraExecutor.shutdownNow();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // stopPlayback is wrapped so that any failure while the view is being torn down is only
        // logged and the rest of onDestroy still runs.
        try {
            binding.videoView.stopPlayback();
        } catch (Exception e) {
            Log.e(this.logTag, "onDestroy: " + e.getMessage());
        }
        cameraExecutor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved only while playing; for example, pausing at 4500 ms stores 4500,
        // and a video that was already paused or finished leaves the earlier value in place.
        if (binding.videoView.isPlaying()) {
            resumePosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
        }
        Log.e(logTag, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A saved position of 0, or no pause at all, skips the seek and start; with 4500 saved,
        // the video seeks to 4500 ms and plays on. The cast back to int is lossless because the
        // value came from getCurrentPosition, which returns an int.
        if (resumePosition > ZERO) {
            binding.videoView.seekTo((int) resumePosition);
            binding.videoView.start();
        }
        Log.e(logTag, "onResume: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("VideoCallingTAG", "onStop: ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The camera is started before the preferences are read, so the provider future is already
        // pending while the video is chosen and prepared.
        startCamera();

        Log.e("ReturnFragmentTAG", "VideoCall onCreate Click: direct "+ requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("direct",false));

        // The direct flag picks which pair of preference keys supplies the drawable and the
        // character: drawable and character when true, drawableCallerTime and characterCallerTime
        // otherwise.
        if (requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("direct",false)==true) {
            Log.e("ReturnFragmentTAG", "VideoCall onCreate Click: direct if");

            drawableRes = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("drawable",0);
            // The default is the literal text "null", not a null reference, so a missing key sets
            // characterName to that text. That text matches no branch of the chain below and gets
            // the fallback video. The null check only catches a stored null value.
            String character = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("character", "null");
            if (character == null) {
                character = "Anjali";
            }
            characterName = character;
        } else {
            drawableRes = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getInt("drawableCallerTime",0);
            String character = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("characterCallerTime", "null");
            if (character == null) {
                character = "Anjali";
            }
            characterName = character;
        }


        Uri uri;
        String message;

        Log.e("VideoCallFragmentTAG", "onViewCreated: " + characterName);
        // Each recognised name maps to one raw video resource through an android.resource URI
        // built from the package name and the resource id. The comparison is exact and
        // case-sensitive, so any other spelling reaches the final else.
        if (Intrinsics.areEqual(characterName, "Rock")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.rock);
            message = "parse(\"android.resource:…eName + \"/\" + R.raw.rock)";
            // Throws with the given message text only if parse returned null; the message has no
            // other use.
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Messi")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid05);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid05)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Ronaldo")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid07);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid07)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "CarryMinati")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid02);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid02)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Amelia")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid08);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid08)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Daniel")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid06);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid06)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Anjali")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid14);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid14)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Rose")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid09);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid09)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Lisa")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid03);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid03)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Isabella")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid13);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid13)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Julia")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid04);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid04)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else if (Intrinsics.areEqual(characterName, "Janny")) {
            uri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid10);
            message = "parse(\"android.resource:…Name + \"/\" + R.raw.vid10)";
            Intrinsics.checkNotNullExpressionValue(uri, message);
            this.videoUri = uri;
        } else {

            // Any unmatched name, including the "null" text from a missing preference, plays the
            // same video as the default character.
            Uri defaultUri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.vid14);
            String defaultMessage = "parse(\"android.resource:…Name + \"/\" + R.raw.vid14)";
            Intrinsics.checkNotNullExpressionValue(defaultUri, defaultMessage);
            this.videoUri = defaultUri;
        }

        MediaController mediaController = new MediaController(this.requireContext());
        mediaController.setAnchorView(this.binding.videoView);
        // VideoView prepares its source asynchronously, so start() here only records that playback
        // should begin; the video actually starts once preparation finishes.
        this.binding.videoView.setVideoURI(this.videoUri);
        this.binding.videoView.start();
        // Registered after start() but still in time, because the prepared callback is delivered
        // later on the main thread. The listener receives this fragment, so it can read and change
        // the fields above.
        this.binding.videoView.setOnPreparedListener(new VideocallPreparedListener(this));


        Log.e("ReturnFragmentTAG", "btnFinishCAll Click: direct 1 "+ requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("direct",false));

        // Each button listener gets a number and this fragment; what each number selects is
        // decided inside the listener class, not here.
        binding.btnFinishCall.setOnClickListener(
                new DialogClickListener(1, VideocallFragment.this)
        );

        this.binding.btnCamera.setOnClickListener((new FragmentClickListener(2, VideocallFragment.this)));

        this.binding.btnAudio.setOnClickListener(((new CallingButtonClickListener(1, VideocallFragment.this)))
        );

        this.binding.btnSpeaker.setOnClickListener((new MultiActionClickListener(2, VideocallFragment.this)));

        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Bound to the view's lifecycle owner, so the callback is removed when this view is
        // destroyed and added again each time onViewCreated runs, instead of piling up on the
        // activity's dispatcher.
        onBackPressedDispatcher.addCallback(lifecycleOwner, new NoOpBackCallback());
    }

    /**
     * Called from onViewCreated, so the view and binding already exist when the provider future
     * completes.
     */
    public final void startCamera() {
        final Context context = this.requireContext();
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        // The listener is given the future itself, the number 3 and this fragment, and it runs on
        // the main thread once the camera provider is available.
        cameraProviderFuture.addListener(new FutureCallbackListener(cameraProviderFuture, 3, this),
                ContextCompat.getMainExecutor(this.requireContext()));
    }

}
