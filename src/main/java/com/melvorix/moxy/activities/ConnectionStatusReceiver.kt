/*
 * Publishes the result of a connectivity check on a shared subject each time a broadcast arrives.
 */
package com.melvorix.moxy.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.melvorix.ui_common.utils.NetworkStateChecker
import rx.subjects.PublishSubject

class ConnectionStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        statusSubject.onNext(NetworkStateChecker(context).isConnected())
    }

    companion object {
        /**
         * PublishSubject replays nothing, so subscribers see only the statuses emitted after they
         * subscribe.
         */
        val statusSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    }
}
