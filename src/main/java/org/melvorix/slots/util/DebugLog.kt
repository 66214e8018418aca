/*
 * Logs debug and error messages under the XLog tag only while AndroidUtils.isSupported holds;
 * exceptions are logged at debug level regardless.
 */
package org.melvorix.slots.util

import android.util.Log
import org.melvorix.ui_common.utils.AndroidUtils

object DebugLog {
    fun logDebug(message: String) {
        if (AndroidUtils.isSupported) {
            Log.d("XLog", message)
        }
    }

    fun logError(message: String) {
        if (AndroidUtils.isSupported) {
            Log.e("XLog", message)
        }
    }

    fun logException(throwable: Throwable) {
        Log.d("XLog", "", throwable)
    }
}
