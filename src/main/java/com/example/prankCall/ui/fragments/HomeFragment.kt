/*
 * Runs the app's home screen, where tapping a character either opens a chat or sets up a delayed
 * fake call. onCreate fills the chat character list, onCreateView inflates the binding and adds a
 * banner AdView, and onViewCreated styles the system bars and wires the home cards to listener
 * objects that receive this fragment. A call character click opens a reusable timer dialog that
 * preselects the stored delay and hands the close, done and radio events to outside listener
 * classes. The binding and the dialog are created in the view callbacks, so the click handlers
 * expect those callbacks to have run first.
 */
package com.example.prankCall.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import callbacks.CharacterClickListener
import callbacks.OnCharacterClickListener

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R
import com.google.android.gms.ads.AdView

import databinding.FragmentMainBinding

import app.listeners.CallingHomeClickListener
import app.listeners.CharacterRegistry
import app.listeners.DebouncedClickListener
import app.listeners.HomeAvatarClickListener
import app.listeners.HomeBackPressCallback
import app.listeners.HomeMoreAudioLambda
import app.listeners.HomeMoreChatNavigator
import app.listeners.HomeMoreVideoNavigator
import app.listeners.HomeNotificationNavigator
import app.listeners.HomeSettingsLambda
import app.listeners.HomeTimeListener

import model.CharacterItem
import model.CharacterItem2

import app.scheduler.CallScheduler
import session.CallSessionHelper

import java.io.File

class HomeFragment : Fragment(), CharacterClickListener, OnCharacterClickListener {

    @JvmField var lastClickTime: Long = 0

    private lateinit var binding: FragmentMainBinding
    /**
     * Public lateinit that is assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var callScheduler: CallScheduler
    private lateinit var loadingDialog: Dialog
    private lateinit var adManager: CallSessionHelper
    @JvmField var toast: Toast? = null
    /**
     * Assigned only in onCallCharacterClick, so reading it before the first call character click
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedTime: String
    @JvmField var timerDialog: Dialog? = null

    /**
     * Passed, with a name and a drawable, to each CharacterRegistry.addCharacter call in onCreate.
     */
    private val characters = ArrayList<CharacterItem>()
    lateinit var adView: AdView

    /**
     * SharedPreferences key for the call delay in "my_prefs", stored as a millisecond string such
     * as "5000".
     */
    @JvmField val selectedTimeKey = "selectedTime"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CharacterRegistry.addCharacter("Rose", R.drawable.char_rose, characters)
        CharacterRegistry.addCharacter("Lisa", R.drawable.char_lisa, characters)
        CharacterRegistry.addCharacter("CarryMinati", R.drawable.char_carryminati, characters)
        CharacterRegistry.addCharacter("Anjali", R.drawable.char_anjali, characters)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentMainBinding.inflate(LayoutInflater.from(context), container, false)
        // `also` returns the new AdView, so the field holds the same view that was placed in
        // bannerContainer.
        adView = AdView(requireContext()).also { binding.bannerContainer.addView(it) }
        adManager = CallSessionHelper(requireContext())
        // If the AdShowed flag is absent or false, a CallSessionHelper is assigned to adManager.
        // Otherwise the stored flag is only logged.
        if (!requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getBoolean("AdShowed", false)
        ) {
            adManager = CallSessionHelper(requireContext())
        } else {
            Log.e(
                "HomeFragmentTAG",
                "onCreateView: " + requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    .getBoolean(
                        "AdShowed", false
                    ) + " "
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
        activity?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.bg_color)
        // Light bar flags make the status and navigation icons draw dark over the bg_color bars.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        val imageList = listOf(
            CharacterItem2("Rock", R.drawable.char_rock),
            CharacterItem2("Messi", R.drawable.char_messi),
            CharacterItem2("Ronaldo", R.drawable.char_ronaldo)
        )

        // Built again on each view creation, so it is tied to the current context.
        callScheduler = CallScheduler(requireContext())
        // Created once per view and reused by every call character click, which resets its content
        // view each time.
        timerDialog = Dialog(requireContext())

        // Inside apply, `this` is the binding, so the fragment is passed as this@HomeFragment.
        // Each listener must be a `() -> Unit` to fit setDebouncedClickListener.
        binding.apply {
            btnSetting.setDebouncedClickListener(HomeSettingsLambda(this@HomeFragment))

            cardFakeCall.setDebouncedClickListener(HomeMoreAudioLambda(this@HomeFragment))
            cardVideoCall.setDebouncedClickListener(HomeMoreVideoNavigator(this@HomeFragment))
            cardFakeMessageLeft.setDebouncedClickListener(HomeMoreChatNavigator(this@HomeFragment))
            cardFakeMessageRight.setDebouncedClickListener(HomeNotificationNavigator(this@HomeFragment))
        }

        val downloadsDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadsDirectory, "Messi.mp4")
        val filePath = file.absolutePath
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice after the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HomeBackPressCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Closes the loading dialog when a download completes; shows a toast unless it succeeded.
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Silences lint's warning that getColumnIndex can return -1 before that index is used with
        // getInt.
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            // Ignores every broadcast action except download completion.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(0)
                val cursor: Cursor = downloadManager.query(query)
                // An empty cursor makes moveToFirst false, so nothing runs and the dialog stays
                // open.
                if (cursor.moveToFirst()) {
                    val columnIndex: Int = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status: Int = cursor.getInt(columnIndex)
                    // Any status other than STATUS_SUCCESSFUL, such as STATUS_FAILED or
                    // STATUS_PAUSED, shows the toast before the dialog is dismissed.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            loadingDialog.dismiss()
                        }

                        else -> {
                            Toast.makeText(
                                requireContext(),
                                "Download failed",
                                Toast.LENGTH_SHORT
                            ).show()
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Passes the title and the profile drawable id to the chattingFragment destination through the
     * fragment's NavController.
     */
    override fun onChatCharacterClick(character: CharacterItem) {
        val bundle = Bundle()
        bundle.putString("title", character.title)
        bundle.putInt("profile",character.profile)
        NavHostFragment.findNavController(this).navigate(R.id.chattingFragment, bundle)

    }

    override fun onCallCharacterClick(character: CharacterItem2) {
        val title = character.title
        val avatar = character.drawableRes
        // A missing key gives null, so the delay falls back to "5000".
        selectedTime = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
            .getString(selectedTimeKey, null) ?: "5000"
        Log.e("selectedTime", "Get : $selectedTime")
        // The layout is set before show and findViewById, so the lookups below find this layout's
        // views.
        timerDialog?.setContentView(R.layout.select_timer_dialog)
        timerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        timerDialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        timerDialog?.show()
        val btnDone = timerDialog?.findViewById<AppCompatButton>(R.id.btnDone)
        val btnCloseDialog = timerDialog?.findViewById<ImageView>(R.id.btnCloseDialog)
        val timerRadioGroup = timerDialog?.findViewById<RadioGroup>(R.id.timerRadioGroup)
        // Maps the stored delay to its radio button, so "30000" checks time30s. Any other string
        // leaves the group as the layout defines it.
        when (selectedTime) {
            "0" -> {
                timerRadioGroup?.check(R.id.now)
            }
            "5000" -> {
                timerRadioGroup?.check(R.id.time5s)
            }
            "10000" -> {
                timerRadioGroup?.check(R.id.time10s)
            }
            "30000" -> {
                timerRadioGroup?.check(R.id.time30s)
            }
            "60000" -> {
                timerRadioGroup?.check(R.id.time1min)
            }
            "300000" -> {
                timerRadioGroup?.check(R.id.time5min)
            }
        }
        // Set after the preselecting check, so that programmatic check does not fire
        // HomeTimeListener.
        timerRadioGroup?.setOnCheckedChangeListener(HomeTimeListener(this))

        btnCloseDialog?.setOnClickListener(CallingHomeClickListener(1, this))

        // The done button receives the avatar and title of the character that was tapped, captured
        // when the dialog opens.
        btnDone?.setOnClickListener(HomeAvatarClickListener(this, avatar, title))

    }

    // Click listener with a 2000 ms interval around the given action.
    private fun View.setDebouncedClickListener(action: () -> Unit) {
        // Every call goes through DebouncedClickListener with a 2000 ms interval, so repeated taps
        // within that window are filtered by that class.
        setOnClickListener(DebouncedClickListener(2000L, action))
    }

}
