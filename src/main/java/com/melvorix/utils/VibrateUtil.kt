/*
 * Runs a one-shot vibration of a given length, using VibrationEffect with default amplitude on API
 * 26 and newer.
 */
package com.melvorix.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrateUtil(private val context: Context) {

    /**
     * The as? cast yields null when the service is missing or not a Vibrator. In that case vibrate
     * does nothing.
     */
    private val vibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    fun vibrate(milliseconds: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(milliseconds)
        }
    }
}
