/*
 * Unbound service that ends the current SIP call through the injected presenter and then stops
 * itself. It does so when it receives the stop action, or when a connectivity broadcast finds no
 * network. The receiver is registered in onCreate and unregistered in onDestroy, so it lives only
 * while the service runs.
 */
package com.garretia.sip.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.garretia.sip.di.SipComponentProvider
import com.garretia.sip.presentation.SipPresenter
import javax.inject.Inject
import org.melvorix.ui_common.utils.NetworkStateChecker

class SipCallService : Service() {

    @Inject
    lateinit var sipPresenter: SipPresenter

    private val connectivityChangeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every connectivity broadcast triggers a fresh check, and the call ends only when no
            // network is available.
            if (!NetworkStateChecker(this@SipCallService).isNetworkAvailable()) {
                sipPresenter.stopCall()
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as SipComponentProvider).sipComponent().inject(this)
        // Registered after injection because onReceive uses sipPresenter.
        registerReceiver(connectivityChangeBroadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        unregisterReceiver(connectivityChangeBroadcastReceiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (ACTION_STOP_CALL == action) {
            sipPresenter.stopCall()
            stopSelf()
        }
        // Other actions, or a null intent, fall through to the default return value.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val ACTION_STOP_CALL = "com.garretia.sip.services.SipCallService.STOP_CALL"
    }
}
