package intents

import android.app.PendingIntent
import android.os.Build

/**
 * PendingIntent flags with FLAG_IMMUTABLE added where the platform has it (API 23+), as Android 12
 * and later require one of the mutability flags.
 */
object PendingIntentFlags {
    fun flags(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
