/*
 * Applies a stored language to the activity's configuration, then builds navigation whose start
 * screen depends on the "Caller" intent extra. attachBaseContext sets the locale before resources
 * exist. onCreate reads the same "my_prefs" SharedPreferences again, writes defaults for missing
 * language and time values, updates resources and installs the graph before showing the layout.
 * onDestroy clears the AdShowed flag in that file.
 */
package com.example.prankCall

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.listeners.PrefsHelper
import app.util.ActivityMainBinding
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import prefs.PrefUtil

class MainActivity : AppCompatActivity() {
    val selectedLanguageKey = "selectedLanguage"
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedLanguage: String
    /**
     * Stays null until onCreate builds it.
     */
    var binding: ActivityMainBinding? = null
    lateinit var prefUtil: PrefUtil
    val selectedTimeKey = "selectedTime"
    lateinit var selectedTime: String


    override fun attachBaseContext(newBase: Context?) {
        val sharedPrefs = newBase!!.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // A missing key yields the literal string "null" as the language code.
        val languageCode = sharedPrefs.getString(selectedLanguageKey, "null") ?: "en"

        val locale = Locale(languageCode)

        val config = Configuration()
        config.setLocale(locale)
        // applyOverrideConfiguration throws once resources have been requested, so it is applied
        // while the activity is still being attached.
        applyOverrideConfiguration(config)

        super.attachBaseContext(newBase)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val frameLayout = z_2.b(view, R.id.frameLayout) as FragmentContainerView?
        if (frameLayout == null) {
            // A null result aborts creation with the resource's name, so the binding never holds a
            // null container.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.frameLayout)
            )
        }
        binding = ActivityMainBinding(view as ConstraintLayout, frameLayout)
        Log.e("Activity", "onCreate: Created")
        val callerExtra = intent.getStringExtra("Caller")
        prefUtil = PrefUtil(this)
        selectedLanguage = prefUtil.getValue(selectedLanguageKey) ?: ""
        Log.e(
            "MainActivityTAG", "onCreate: selectedLanguage : $selectedLanguage"
        )
        Log.e(
            "MainActivityTAG", "onCreate: Calling : ${
                getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("Calling", false)
            }"
        )
        // The literal "null" marks an unset language; "en" is written so the re-read below picks
        // it up.
        if (prefUtil.getValue(selectedLanguageKey) == "null") {
            PrefsHelper.putString(
                applicationContext, "my_prefs", Context.MODE_PRIVATE, selectedLanguageKey, "en"
            )
        }

        val sharedPreferences = applicationContext.getSharedPreferences(
            "my_prefs", Context.MODE_PRIVATE
        )
        // Read straight from SharedPreferences after the possible write, so the "en" default takes
        // effect in this same run.
        selectedLanguage = sharedPreferences.getString(selectedLanguageKey, "null") ?: "en"
        Log.e(
            "Language",
            "selectedLanguage : ${
                applicationContext.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    .getString(selectedLanguageKey, "null")
            }"
        )
        val locale = Locale(selectedLanguage)
        // Both the default locale and the resources' configuration change, so strings loaded
        // afterwards in this activity use the selected language.
        Locale.setDefault(locale)
        val resources: Resources = resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        val dm = resources.displayMetrics
        resources.updateConfiguration(configuration, dm)
        // The layout stays left-to-right whatever the chosen language's script direction.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Throws ClassCastException if the container does not hold a NavHostFragment.
        val navHostFragment =  supportFragmentManager.findFragmentById(R.id.frameLayout) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        Log.e("Testting", " current fragment : ${navController.currentDestination}")
        selectedTime = prefUtil.getValue(selectedTimeKey) ?: ""
        Log.e(
            "MainActivityTAG", "onCreate: selectedTime : $selectedTime"
        )
        // Only a missing time value, reported as null, gets the default "0"; an existing value is
        // kept.
        if (prefUtil.getValue(selectedTimeKey) == null) {
            val editor = applicationContext.getSharedPreferences("my_prefs", MODE_PRIVATE).edit()
            editor.putString(
                selectedTimeKey, "0"
            )
            editor.apply()
            Log.e(
                "MainActivityTAG",
                "onCreate: selectedTime1111 : ${prefUtil.getValue(selectedTimeKey)}"
            )
        }

        // Only the exact text "it's Calling" opens the calling screen first; any other value, or
        // no extra, starts at the get-started screen.
        if (callerExtra == "it's Calling") {
            navGraph.setStartDestination(R.id.callingFragment)
            getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("AdShowed", false)
        } else {
            navGraph.setStartDestination(R.id.getstartedFragment)
        }
        // The start destination is set before setGraph because the graph's start is read when it
        // is installed.
        navController.setGraph(navGraph, null)
        setContentView(binding?.root)

    }

    override fun onDestroy() {
        Log.e("MainActivityTAG", "onDestroy: Called1")
        super.onDestroy()
        // Resetting AdShowed here means the next launch starts with the flag false.
        val editor = applicationContext.getSharedPreferences("my_prefs", MODE_PRIVATE).edit()
        editor.putBoolean("AdShowed", false)
        editor.apply()
    }

    override fun onStop() {
        super.onStop()
        Log.e("MainActivityTAG", "onStop: Called")
    }
}
