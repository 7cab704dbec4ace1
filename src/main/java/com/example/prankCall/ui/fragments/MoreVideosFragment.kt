/*
 * Shows a fixed list of twelve characters in a one-column list and opens a call-timer dialog when
 * one is tapped. The dialog starts on the delay saved in shared preferences, and its controls hand
 * off to listener classes that get this fragment, plus the character's drawable and title for the
 * done button. The back arrow and the system back press go to callback classes, and the create
 * card navigates to the add screen. onCreateView must set up binding before onViewCreated fills
 * the list through binding.list.
 */
package com.example.prankCall.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.z_2
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.CharacterAdapter
import app.call.binding.AltListBinding
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R
import app.listeners.MoreVideosBackCallback
import app.listeners.MoreVideosHomeClickListener
import app.listeners.VideoCallClickListener
import app.listeners.VideoTimerCheckListener
import app.listeners.ViewActionClickListener
import app.scheduler.CallScheduler
import listener.OnCharacterClickListener
import model.CharacterItem2

/**
 * Acts as the OnCharacterClickListener for its own adapter, so list taps come back to
 * onCharacterSelected.
 */
class MoreVideosFragment : Fragment(), OnCharacterClickListener {

    /**
     * Key under which the chosen delay is kept in "my_prefs", stored as a string of milliseconds
     * such as "5000".
     */
    @JvmField val timeKey = "selectedTime"

    lateinit var binding : AltListBinding
    private lateinit var adapter: CharacterAdapter

    private val characterList = ArrayList<CharacterItem2>()


    @JvmField var callScheduler: CallScheduler? = null
    private var timerDialog: Dialog? = null
    lateinit var loadingDialog: Dialog

    /**
     * Set only in onCharacterSelected, so it stays uninitialized until a character is first
     * tapped.
     */
    lateinit var selectedTime: String

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_more_videos, container, false)
        // Bind the required views; the first one missing is reported
        var id = R.id.allMember
        if (z_2.b<TextView>(view, id) != null) {
            id = R.id.backImage
            val backImage = z_2.b<ImageView>(view, id)
            if (backImage != null) {
                id = R.id.btnCreateVideoCall
                if (z_2.b<CardView>(view, id) != null) {
                    id = R.id.btnPremium
                    if (z_2.b<ImageView>(view, id) != null) {
                        id = R.id.headerConstraint
                        if (z_2.b<ConstraintLayout>(view, id) != null) {
                            id = R.id.recyclerView
                            val list = z_2.b<RecyclerView>(view, id)
                            if (list != null) {
                                id = R.id.txtheader
                                if (z_2.b<TextView>(view, id) != null) {
                                    id = R.id.txtheader2
                                    if (z_2.b<TextView>(view, id) != null) {
                                        // The inflated root is cast to ConstraintLayout, and the
                                        // binding keeps only the root, the back image and the
                                        // list. The other views are checked here but not stored.
                                        binding = AltListBinding(view as ConstraintLayout, backImage, list)
                                        backImage.setOnClickListener(MoreVideosHomeClickListener(this))
                                        // The card was already found above, but it is looked up
                                        // again here because that result was not kept.
                                        z_2.b<CardView>(view, R.id.btnCreateVideoCall)?.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.addNewFragment) }
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        callScheduler = CallScheduler(requireContext())
        // One Dialog serves as both timerDialog and loadingDialog, so dismissing loadingDialog
        // closes whatever the timer dialog is showing.
        timerDialog = Dialog(requireContext()).also { loadingDialog = it }
        // The list outlives the view (back from the create screen makes it again): start it empty.
        characterList.clear()
        characterList.add(CharacterItem2("Rock", R.drawable.char_rock))
        characterList.add(CharacterItem2("Messi", R.drawable.char_messi))
        characterList.add(CharacterItem2("Ronaldo", R.drawable.char_ronaldo))
        characterList.add(CharacterItem2("CarryMinati", R.drawable.char_carryminati))
        characterList.add(CharacterItem2("Amelia", R.drawable.char_05))
        characterList.add(CharacterItem2("Daniel", R.drawable.char_baba))
        characterList.add(CharacterItem2("Anjali", R.drawable.char_anjali))
        characterList.add(CharacterItem2("Rose", R.drawable.char_rose))
        characterList.add(CharacterItem2("Lisa", R.drawable.char_lisa))
        characterList.add(CharacterItem2("Isabella", R.drawable.char_bella))
        characterList.add(CharacterItem2("Julia", R.drawable.char_julia))
        characterList.add(CharacterItem2("Janny", R.drawable.char_jany))

        adapter = CharacterAdapter(requireContext(), characterList, this)
        // A span count of 1 makes the grid a single column.
        binding.list.layoutManager = GridLayoutManager(requireContext(),1)
        binding.list.adapter = adapter


            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
            // recreated view does not stack a second back handler.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MoreVideosBackCallback(this))

    }

    override fun onCharacterSelected(character: CharacterItem2) {

        val objectName = character.title
        // The drawable resource id serves as the character's identifier for the call listener.
        val charId = character.drawable
        val sharedPreferences = requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Falls back to "5000" (five seconds) when nothing is stored yet.
        selectedTime = sharedPreferences.getString(timeKey, "5000") ?: "5000"

        Log.e("selectedTime","Get : $selectedTime")

        // The content is set again on every tap, which gives fresh button and radio views each
        // time the dialog is reused.
        timerDialog?.setContentView(R.layout.select_timer_dialog)
        timerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Forces left-to-right layout whatever the device locale is.
        timerDialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        timerDialog?.show()

        val doneBtn: AppCompatButton? = timerDialog?.findViewById(R.id.btnDone)
        val crossBtn: ImageView? = timerDialog?.findViewById(R.id.btnCloseDialog)
        val radioGroup: RadioGroup? = timerDialog?.findViewById(R.id.timerRadioGroup)

        // A stored value outside these six strings, for example "20000", leaves no radio button
        // checked.
        when (selectedTime) {
            "0" -> radioGroup?.check(R.id.now)
            "5000" -> radioGroup?.check(R.id.time5s)
            "10000" -> radioGroup?.check(R.id.time10s)
            "30000" -> radioGroup?.check(R.id.time30s)
            "60000" -> radioGroup?.check(R.id.time1min)
            "300000" -> radioGroup?.check(R.id.time5min)

        }

        // The listener is attached after the preset check, so restoring the saved choice does not
        // fire it.
        radioGroup?.setOnCheckedChangeListener(VideoTimerCheckListener(this))

        // The argument 1 is passed through to ViewActionClickListener together with this fragment.
        crossBtn?.setOnClickListener(ViewActionClickListener(1,this))

        doneBtn?.setOnClickListener(VideoCallClickListener(this,charId,objectName))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




    private val downloadReceiver = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context?, intent: Intent?) {
            // With no intent there is nothing to inspect, so the broadcast is ignored.
            if (intent == null) return
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(0L)
                val cursor = downloadManager.query(query)
                // Only the first row of the query result is read. An empty cursor leaves the
                // loading dialog open.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // Both branches dismiss the loading dialog. A status other than successful
                    // also shows a short "Download failed" toast first.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        loadingDialog.dismiss()
                    } else {
                        Toast.makeText(requireContext(), "Download failed", Toast.LENGTH_SHORT).show()
                        loadingDialog.dismiss()
                    }
                }
            }
        }
    }



}
