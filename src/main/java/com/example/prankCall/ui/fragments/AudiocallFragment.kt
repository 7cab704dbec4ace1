/*
 * Runs a mock voice-call screen that loops an audio clip chosen from a character name saved in
 * shared preferences, and shows that character's image. onCreate prepares a blank MediaPlayer and
 * the AudioManager; onCreateView then builds the binding, asks for audio focus and attaches click
 * listeners; onViewCreated reads the stored character, swaps in a real player and starts it.
 * onPause and onResume pause and restart the clip, with onResume honouring the hold flag.
 * onDestroy frees the player and clears two call flags in "my_prefs". The click listeners and the
 * timer task are each handed the fragment, whose @JvmField fields make its state plain public
 * fields.
 */
package com.example.prankCall.ui.fragments

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R
import app.call.binding.AudiocallBinding
import de.hdodenhof.circleimageview.CircleImageView
import session.CallSessionHelper
import app.listeners.AudioCallTimerTask
import app.listeners.AudioToggleClickListener
import app.listeners.CallActionClickListener
import app.listeners.MediaControlClickListener
import app.listeners.NoOpBackCallback
import app.listeners.SingleCallToastClickListener
import app.listeners.ToggleClickListener

class AudiocallFragment : Fragment() {
    lateinit var audioManager: AudioManager
    lateinit var binding: AudiocallBinding
    lateinit var mediaPlayer: MediaPlayer
    lateinit var audioUri : Uri
    @JvmField
    var isOnHold = false
    @JvmField
    var isSpeakerOn = false
    @JvmField
    var elapsedSeconds: Long = 0
    @JvmField
    var isMuted = false
    @JvmField
    var drawableResId = 0
    @JvmField
    val updateIntervalMs = 1000
    @JvmField
    var characterName = "Janny"
    @JvmField val logTag = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_audiocall, container, false)

        // Looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> requiredView(id: Int): T =
            z_2.b<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Calls whose result is dropped still check the layout: each one throws if its id is
        // absent, so a broken layout fails here rather than at a later click.
        requiredView<ConstraintLayout>(R.id.cardView)
        requiredView<ConstraintLayout>(R.id.constraintLayout)
        val constraintLayout3 = requiredView<ConstraintLayout>(R.id.constraintLayout3)
        val constraintLayout4 = requiredView<ConstraintLayout>(R.id.constraintLayout4)
        requiredView<ConstraintLayout>(R.id.constraintLayout5)
        val constraintLayout8 = requiredView<ConstraintLayout>(R.id.constraintLayout8)
        requiredView<ImageView>(R.id.imageView2)
        requiredView<ImageView>(R.id.imageView3)
        requiredView<ImageView>(R.id.imageView5)
        val imageView6 = requiredView<ImageView>(R.id.imageView6)
        requiredView<ImageView>(R.id.imageView7)
        requiredView<ImageView>(R.id.imageView9)
        val imageViewBg = requiredView<ImageView>(R.id.imageView_bg)
        val imgHoldBg = requiredView<ImageView>(R.id.img_hold_bg)
        val imgMuteBg = requiredView<ImageView>(R.id.img_mute_bg)
        val imgProfile = requiredView<CircleImageView>(R.id.imgProfile)
        val imgSpeaker = requiredView<ImageView>(R.id.img_Speaker)
        val imgSpeakerBg = requiredView<ImageView>(R.id.img_Speaker_bg)
        requiredView<ConstraintLayout>(R.id.layoutSpeaker)
        val muteLayout = requiredView<ConstraintLayout>(R.id.mute_layout)
        requiredView<TextView>(R.id.textView)
        requiredView<TextView>(R.id.textView10)
        requiredView<TextView>(R.id.textView2)
        requiredView<TextView>(R.id.textView3)
        requiredView<TextView>(R.id.textView4)
        val textView5 = requiredView<TextView>(R.id.textView5)
        val textView7 = requiredView<TextView>(R.id.textView7)
        requiredView<TextView>(R.id.tv_addcall)
        requiredView<TextView>(R.id.tv_mute)

        // The cast throws ClassCastException unless the layout's root element is a
        // ConstraintLayout.
        binding = AudiocallBinding(
            view as ConstraintLayout,
            constraintLayout3,
            constraintLayout4,
            constraintLayout8,
            imageView6,
            imageViewBg,
            imgHoldBg,
            imgMuteBg,
            imgProfile,
            imgSpeaker,
            imgSpeakerBg,
            muteLayout,
            textView5,
            textView7
        )
        CallSessionHelper(requireContext())

        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(),R.color.bg_color)
        activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(),R.color.bg_color)
        // Light-bar flags draw the bar icons dark so that they stay visible on the bg_color bars.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        // Depends on onCreate having set audioManager first. The result is only logged, so
        // playback goes ahead even when focus is refused.
        val result = audioManager.requestAudioFocus( null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "onCreateView: gain audio focus")
        } else {
            Log.e(TAG, "onCreateView: Failed to gain audio focus")
        }

        // Each listener is given the fragment itself, so it can reach the binding, the player and
        // the state fields.
        binding.muteLayout.setOnClickListener(ToggleClickListener(0, this@AudiocallFragment))
            binding.imgSpeaker.setOnClickListener(
                AudioToggleClickListener(0,this@AudiocallFragment)
            )
            binding.imageView6.setOnClickListener(MediaControlClickListener(0,this@AudiocallFragment))
        binding.constraintLayout3.setOnClickListener(
            SingleCallToastClickListener(this@AudiocallFragment)
        )
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        // Mode 0 is MODE_PRIVATE. Both flags become false when the screen goes away; apply()
        // writes them asynchronously.
        val editor = requireContext().getSharedPreferences("my_prefs", 0).edit()
        editor.putBoolean("Calling", false)
        editor.apply()
        val editor1 = requireContext().getSharedPreferences("my_prefs", 0).edit()
        editor1.putBoolean("BackToHome", false)
        editor1.apply()
        try {
            mediaPlayer.reset()
        }catch (e: Exception){
            Log.e(TAG, "onDestroy: ${e.message}")
        }



        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
    }

    /**
     * Leaves the player paused so that onResume can continue from the same position.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        } catch (e: Exception) {
            // The exception is logged instead of thrown, so a player in a bad state cannot crash
            // the pause step.
            Log.e(TAG, "onPause: Exception : ${e.message}")
        }
    }

    /**
     * On the first resume after onViewCreated, the clip is already playing, so it is not started a
     * second time.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
        if (isOnHold) {
            binding.constraintLayout3.visibility = View.GONE
            binding.constraintLayout4.visibility = View.GONE
            binding.imgHoldBg.visibility = View.VISIBLE
        } else {
            // Only the non-hold path restarts audio. Resuming while on hold keeps the clip paused
            // and shows img_hold_bg.
            if (!mediaPlayer.isPlaying) {
                try {
                    mediaPlayer.start()
                } catch (e: Exception) {
                    Log.e(TAG, "onResume   mediaPlayer?.let : ${e.message}")
                }
            }
            binding.constraintLayout3.visibility = View.VISIBLE
            binding.constraintLayout4.visibility = View.VISIBLE
            binding.imgHoldBg.visibility = View.GONE

        }
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       // The timer task is posted once to the main thread and runs after the current message, when
       // the view already exists.
       Handler(Looper.getMainLooper()).post(AudioCallTimerTask(this@AudiocallFragment))
        CallSessionHelper(requireContext())

// The "direct" flag picks which pair of keys to read: true reads "drawable" and "character", false
// reads the "CallerTime" keys. A missing name key returns the text "null", which matches no case
// below and so gets the fallback clip.
if (requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
    drawableResId = requireContext().getSharedPreferences("my_prefs", 0).getInt("drawable", 0)
    characterName = requireContext().getSharedPreferences("my_prefs", 0).getString("character", "null") ?: "Unknown"
}  else {
    drawableResId = requireContext().getSharedPreferences("my_prefs", 0).getInt("drawableCallerTime", 0)
    characterName = requireContext().getSharedPreferences("my_prefs", 0).getString("characterCallerTime", "null") ?: "Unknown"
}
        Log.e(TAG, "onViewCreated: AudioCAll :$characterName" )
        binding.textView5.text = characterName
        binding.imgProfile.setImageResource(drawableResId)
        binding.imageViewBg.setImageResource(drawableResId)


        audioUri = when (characterName) {
            "Rock" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.audrock}")
            "Messi" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud05}")
            "Ronaldo" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud07}")
            "CarryMinati" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud02}")
            "Harry" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud15}")
            "Amelia" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud08}")
            "Daniel" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud06}")
            "Anjali" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud14}")
            "Rose" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud09}")
            "Lisa" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud03}")
            "Isabella" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud13}")
            "Julia" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud04}")
            "Janny" -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud10}")
            else -> Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.aud10}")
        }
        val context = requireContext()
        try {
            // Create MediaPlayer instance
            // The player it replaces (onCreate's blank one) is released once the new one exists.
            val created: MediaPlayer = MediaPlayer.create(context, audioUri)
            mediaPlayer.release()
            mediaPlayer = created
            // Looping keeps the clip repeating until onPause or onDestroy stops it.
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        } catch (e: Exception) {
            Log.e(TAG, "onViewCreated mediaPlayer.start(): ${e.message}")
        }
     binding.constraintLayout8.setOnClickListener( CallActionClickListener(0, this@AudiocallFragment))
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, NoOpBackCallback())
    }


    /**
     * Creating a player here means the lateinit field is set before onPause, onResume or onDestroy
     * can touch it, even when onViewCreated cannot load a clip.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallSessionHelper(requireContext())
        mediaPlayer = MediaPlayer()


        // Must be set before onCreateView, which calls requestAudioFocus on it.
        audioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager





    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * TAG labels every log line in this class; logTag exposes it as a public field.
     */
    companion object {
        private const val TAG = "AudioCallFragmentTAG"
    }
}
