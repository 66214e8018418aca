package k90

import android.util.Log

/**
 * Records that the app update failed (the optional update dialog calls it when the download
 * service reports an error or the update link cannot be resolved).
 */
object ErrorLogger {

    private const val TAG = "AppUpdate"

    fun logError() {
        Log.e(TAG, "app update failed")
    }
}
