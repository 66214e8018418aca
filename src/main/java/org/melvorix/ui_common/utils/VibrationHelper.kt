/*
 * Vibrates for a given duration, but only while the ringer mode is vibrate or normal. The vibrator
 * and the audio manager are fetched lazily on first use, and if either service is missing the call
 * does nothing.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHelper(private val context: Context) {

    private val vibratorHolder = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    private val audioManagerHolder = lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    private val audioManager by audioManagerHolder

    private val vibrator by vibratorHolder

    private fun isVibrateOrNormalMode(): Boolean {
        audioManager?.ringerMode?.let { ringerMode ->
            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                return true
            }

        }
        return false
    }

    fun vibrate(duration: Long) {
        if (!isVibrateOrNormalMode()) {
            return
        }

        // API 26 and later get a one-shot effect at default amplitude; older devices use the
        // deprecated duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(duration)
        }
    }
}
