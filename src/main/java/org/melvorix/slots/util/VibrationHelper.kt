/*
 * Vibrates the device for a given number of milliseconds, using a one-shot effect at default
 * amplitude on Android 8.0 and later and the older duration call before that.
 */
package org.melvorix.slots.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import org.melvorix.slots.presentation.application.ApplicationLoader

object VibrationHelper {

    /**
     * Looked up once on first use; if the service is not a Vibrator, the value is null and vibrate
     * does nothing.
     */
    private val vibratorLazy =
        lazy { ApplicationLoader.instance.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    fun vibrate(milliseconds: Long) {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrateEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            getVibrator()?.vibrate(vibrateEffect)
        } else {
            getVibrator()?.vibrate(milliseconds)
        }
    }

    private fun getVibrator(): Vibrator? {
        return vibratorLazy.value
    }
}
