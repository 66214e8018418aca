/*
 * On every connectivity broadcast it asks NetworkStateChecker for the current state and pushes it
 * into one subject held by the companion object. That subject is shared by every receiver instance
 * and every subscriber.
 */
package org.melvorix.ui_common.moxy.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.subjects.PublishSubject
import org.melvorix.ui_common.utils.NetworkStateChecker

/**
 * Broadcast receiver for checking change of network connection state
 */
class ConnectionStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = NetworkStateChecker(context).isConnected()
        statusSubject.onNext(isConnected)
    }

    companion object {
        /**
         * A PublishSubject replays nothing, so subscribers only see values emitted after they
         * subscribe.
         */
        private val statusSubject: PublishSubject<Boolean> = PublishSubject.create()
        fun getStatusSubject(): PublishSubject<Boolean> = statusSubject
    }
}
