/*
 * Vibrates the device for time milliseconds, using a one-shot VibrationEffect on API 26 and up and
 * the older duration call below that.
 */
package org.melvorix.slots.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import org.melvorix.slots.presentation.application.ApplicationLoader

object VibrateUtil {
    /**
     * This is null when the service is not a Vibrator, and then vibrate does nothing.
     */
    private val vibrator by lazy { ApplicationLoader.instance.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    fun vibrate(time: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(time)
        }
    }
}
