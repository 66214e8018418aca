/*
 * Supplies push identifiers. The synchronous lookup returns the sender id only on devices whose
 * mobile service is GMS, and an empty string otherwise. The Single asks Firebase Messaging for the
 * registration token through requestToken, which bridges Firebase's callback task into Rx.
 */
package app.di.pairs

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.melvorix.slots.util.extensions.getMobileService

import common.model.defaultString
import app.config4.SenderIdProvider

import gametypes.MobileServices

class PushTokenRepository(
    private val context: Context,
    private val googleServiceDataSource: SenderIdProvider,
) {

    fun getPushToken(): String {
        return if (getServiceType() == MobileServices.GMS)
            googleServiceDataSource.senderId
        else
            ""
    }

    fun getPushTokenSingle(): Single<String> {
        // If Firebase does not answer within 10 seconds, timeout emits a TimeoutException. The
        // handler below turns that into the default string too, and the result is then delivered
        // on the io scheduler.
        return Single
            .create<String> { emitter -> requestToken(emitter) }
            .timeout(10, TimeUnit.SECONDS)
            .onErrorResumeNext { error ->
                error.printStackTrace()
                // A failure is printed and becomes an empty string, so callers can get an empty
                // token.
                Single.just(String.defaultString())
            }
            .observeOn(Schedulers.io())
    }

    // Passes the Firebase token to the emitter once it is available
    private fun requestToken(emitter: SingleEmitter<String>) {
        // Failure uses tryOnError, so an error that arrives after the timeout has disposed the
        // Single is dropped instead of reaching the global Rx error handler.
        FirebaseMessaging.getInstance()
            .token
            .addOnSuccessListener { token -> emitter.onSuccess(token) }
            .addOnFailureListener { error -> emitter.tryOnError(error) }
    }

    fun getServiceType(): MobileServices {
        return context.getMobileService()
    }
}
