/*
 * Forwards each activity creation to a callback supplied at construction; every other lifecycle
 * hook is empty.
 */
package org.melvorix.slots.feature.authentication.registration.domain.locale

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Слушатель создания Activity приложения.
 * Позволяет перехватывать момент создания, чтобы установить язык.
 */
internal class ActivityCreatedListener(
    private val callback: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    /**
     * The callback runs on each onActivityCreated, before that activity is started. This lets
     * LocaleController set the language and title on it early.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callback(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
