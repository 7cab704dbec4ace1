/*
 * Runs one of two deferred actions chosen by kind: kind 0 swaps a listener inside a
 * ListenerHolder, and any other kind performs one blink step of the camera torch for a
 * CallingFragment. The untyped fields are cast in run to the types the chosen branch expects, so
 * the constructor arguments must match the kind. The blink branch keeps its on/off state in a
 * shared Ref.BooleanRef and reposts CallingFragment.pendingCallTask after 600 ms until the
 * fragment's navigated flag is set.
 */
package app.torch

import android.content.Context
import android.util.Log
import com.example.prankCall.ui.fragments.CallingFragment
import kotlin.jvm.internal.Ref

class CallingFragmentCompanion(target: Any?, context: Any?, flashState: Any?, kind: Int) : Runnable {
    /**
     * For kind 0 these hold the holder, the new listener and the listener to drop; otherwise the
     * fragment, a Context and the torch state.
     */
    @JvmField
    val target: Any?
    @JvmField
    val context: Any?
    @JvmField
    val flashState: Any?
    @JvmField
    val kind: Int
    init {
        this.kind = kind
        this.target = target
        this.context = context
        this.flashState = flashState
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val listenerHolder = target as ListenerHolder
                val listener = context as ListenerHolder.Listener?
                val oldListener = flashState as ListenerHolder.Listener
                // A null new listener is skipped but the old one is still removed, so passing null
                // just unregisters.
                if (listener != null) {
                    listenerHolder.listeners.add(listener)
                }
                listenerHolder.listeners.remove(oldListener)

            }
            else -> {
                // Blinks the torch every 600 ms until the fragment's navigated flag is set
                val callingFragment = target as CallingFragment
                val context = this.context as Context
                val flashOn = this.flashState as Ref.BooleanRef
                val handler: android.os.Handler
                val runnable: Runnable
                val torchOn: Boolean
                // Once navigated, the pending task is removed and the torch is forced off;
                // otherwise the state flips, e.g. false becomes true so the torch turns on, and
                // the next step is scheduled.
                if (callingFragment.navigated) {
                    handler = callingFragment.handler!!
                    runnable = CallingFragment.pendingCallTask!!
                    handler.removeCallbacks(runnable)
                    torchOn = false
                } else {
                    flashOn.element = !flashOn.element
                    handler = callingFragment.handler!!
                    runnable = CallingFragment.pendingCallTask!!
                    handler.postDelayed(runnable, 600)
                    torchOn = flashOn.element
                }
                // The scheduling above happens before this check, so it continues on devices
                // without a flash.
                if (!context.packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                    Log.e("CallingFragment", "Flash is not available on this device")
                    return
                }
                val cameraManager = context.getSystemService("camera") as android.hardware.camera2.CameraManager
                try {
                    val cameraIdList : Array<String> = cameraManager.cameraIdList
                    var i = 0
                    val length = cameraIdList.size
                    while (i < length) {
                        val cameraId : String = cameraIdList[i]
                        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
                        // A null FLASH_INFO_AVAILABLE counts as no flash; only the first camera
                        // reporting one is used.
                        if (cameraCharacteristics.get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false) {
                            // setTorchMode exists from API 23, so older devices return without
                            // changing the torch.
                            if (android.os.Build.VERSION.SDK_INT >= 23) {
                                try {
                                    cameraManager.setTorchMode(cameraId, torchOn)
                                } catch (exception: Exception) {
                                    Log.e(callingFragment.logTag, "turnFlash: " + exception.message)
                                }
                                return
                            }
                            return
                        }
                        i++
                    }
                    // Reached when no camera reports a flash, including an empty id list.
                    Log.e("CallingFragment", "No camera with flash found")
                } catch (exception: Exception) {
                    // Catches failures from listing cameras or reading their characteristics.
                    Log.e(callingFragment.logTag, "turnFlash: " + exception.message)
                }
            }

        }

    }
}
