/*
 * Adapts one lambda to Application.ActivityLifecycleCallbacks: each activity's creation is
 * forwarded to the callback, and every other lifecycle event is ignored. Once registered, it sees
 * only activities created from then on, not ones already running.
 */
package org.melvorix.slots.settings.language

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleCallbacksWatcher(
    private val callback: (Activity) -> Unit
) :
    Application.ActivityLifecycleCallbacks {
    /**
     * The saved-state bundle is dropped; only the activity reaches the callback.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        callback(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

}
