/*
 * Tracks whether the app has a resumed activity and tells registered listeners when it goes to the
 * foreground or background. A resume marks foreground at once and cancels any pending check. A
 * pause schedules a check 500 ms later that declares background only if no activity resumed
 * meanwhile, so switching between activities reports no background trip. The last resumed
 * AppCompatActivity is also kept.
 */
package org.melvorix.slots.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import lifecycle.ActivityState
import java.util.concurrent.CopyOnWriteArrayList

class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    private var currentState = ActivityState.Destroyed

    private val TAG = ForegroundTracker::class.java.name
    /**
     * Copy-on-write lets listeners be added while a notification loop is iterating the list.
     */
    private val listeners = CopyOnWriteArrayList<ForegroundListener>()

    private var isPaused = true
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the tracker, and
     * the delayed checks run there.
     */
    private val handler: Handler = Handler()
    private var pendingBackgroundCheck: Runnable? = null
    private var isInForeground = false

    var currentActivity: AppCompatActivity? = null
        private set

    val isForeground: Boolean
        get() = isInForeground

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    private fun notifyForeground() {
        for (listener in listeners) {
            try {
                listener.onForeground()
            } catch (exc: Exception) {
                Log.e(TAG, "Listener threw exception!", exc)
            }
        }
    }

    private fun dispatchBackgroundCheck() {
        // Example: activity A pauses at 0 ms and B resumes at 200 ms; the resume cancels this
        // check and clears isPaused, so nothing is reported at 500 ms.
        if (isInForeground && isPaused) {
            isInForeground = false
            Log.i(TAG, "went background")

            for (listener in listeners) {
                try {
                    listener.onBackground()
                } catch (exc: Exception) {
                    Log.e(TAG, "Listener threw exception!", exc)
                }
            }
        } else {
            Log.i(TAG, "still foreground")
        }
    }

    fun addListener(listener: ForegroundListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        isPaused = false

        // Read before the flag is set, so only the first resume after a background period notifies
        // listeners.
        val wasBackground = !isInForeground
        isInForeground = true

        if (activity is AppCompatActivity) {
            currentActivity = activity
        }

        pendingBackgroundCheck?.let { handler.removeCallbacks(it) }

        if (wasBackground) {
            Log.i(TAG, "went foreground")
            notifyForeground()
        } else {
            Log.i(TAG, "still foreground")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        isPaused = true

        pendingBackgroundCheck?.let { handler.removeCallbacks(it) }

        // Each pause replaces the previous pending check, so at most one check is queued.
        pendingBackgroundCheck = Runnable { dispatchBackgroundCheck() }.also {
            handler.postDelayed(it, BACKGROUND_DELAY.toLong())
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        private const val BACKGROUND_DELAY = 500L
    }
}
