/*
 * Routes log output: plain messages go to SysLog, while errors are sent three ways, as a
 * stack-trace string to SysLog, as a non-fatal exception to Firebase Crashlytics, and to standard
 * error.
 */
package org.melvorix.slots.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexcore.utils.Logger2
import org.melvorix.slots.util.analytics.SysLog

class LogManager : ILogManager, Logger2 {
    private fun recordCrash(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    private fun logStackTrace(e: Throwable) {
        SysLog().logTrace(Log.getStackTraceString(e))
    }

    override fun log(message: String) {
        SysLog().logMessage(message)
    }

    override fun logError(throwable: Throwable) {
        logStackTrace(throwable)
        recordCrash(throwable)
        throwable.printStackTrace()
    }
}
