/*
 * Writes log lines to Android Logcat under a fixed tag, filtered by a lazily read threshold level.
 */
package app.logging2

import android.util.Log

open class LogcatLogger(
    override val logLevel: Lazy<Logger2.LogLevel>,
    open val tag: String
) : Logger2 {

    override fun log(level: Logger2.LogLevel, message: String?, throwable: Throwable?) {
        // Returns early when the threshold's ordinal is above the message's: with DEBUG (ordinal
        // 1) set, VERBOSE (0) is dropped and ERROR (3) is written.
        if (isLoggable(level)) return

        when (level) {
            Logger2.LogLevel.VERBOSE -> Log.v(tag, message, throwable)
            Logger2.LogLevel.DEBUG -> Log.d(tag, message, throwable)
            Logger2.LogLevel.WARNING -> Log.w(tag, message, throwable)
            Logger2.LogLevel.ERROR -> Log.e(tag, message, throwable)
            Logger2.LogLevel.NONE -> {
                //ignore
            }
        }
    }

    private fun isLoggable(logLevel: Logger2.LogLevel) =
        this.logLevel.value.ordinal > logLevel.ordinal
}
