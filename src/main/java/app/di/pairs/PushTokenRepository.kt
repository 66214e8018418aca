package app.di.pairs

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import mu.v_2
import mu.w_2

import org.melvorix.slots.util.extensions.getMobileService
import org.melvorix.ui_common.utils.getEmptyText

import app.config4.SenderIdProvider

import gametypes.MobileServices

class PushTokenRepository(
    private val context: Context,
    private val googleServiceDataSource: SenderIdProvider,
) {

    /**
     * Returns the sender id, not a Firebase token, and an empty string on any service other than
     * GMS.
     */
    fun getPushToken(): String {
        return if (getServiceType() == MobileServices.GMS)
            googleServiceDataSource.getSenderId()
        else
            ""
    }

    fun getPushTokenSingle(): v_2<String> {
        return v_2
            .f<String> { emitter -> requestToken(emitter) }
            .M(10, TimeUnit.SECONDS)
            .F { error ->
                error.printStackTrace()
                // A failure is printed and becomes getEmptyText(), so callers can get an empty
                // token.
                v_2.B(String.getEmptyText())
            }
            .D(Schedulers.io())
    }

    // Passes the Firebase token to the emitter once it is available
    private fun requestToken(emitter: w_2<String>) {
        FirebaseMessaging.l()
            .o()
            .e { token -> emitter.b(token) }
    }

    /**
     * Decides whether getPushToken returns the sender id or an empty string.
     */
    fun getServiceType(): MobileServices {
        return context.getMobileService()
    }
}
