/*
 * Turns Android connectivity callbacks into an RxJava stream of whether a usable network exists.
 * Each subscription registers its own callback, which pushes true on onAvailable and false on
 * onLost. The callback is unregistered when that subscription is disposed. Each true is followed
 * one second later by a recheck of the active network, which can correct a short-lived available
 * signal. distinctUntilChanged then drops repeated values.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import connection.ConnectionObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class NetworkConnectionObserver(context: Context) : ConnectionObserver {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * On API 23 and up, only the active network counts, and only with a Wi-Fi or cellular
     * transport, so a network with just another transport, such as Ethernet, yields false.
     */
    private fun isConnectedToNetwork(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
            } ?: false
        } else {
            // Older APIs accept any connected network of any type.
            @Suppress("DEPRECATION")
            connectivityManager.allNetworks.any { connectivityManager.getNetworkInfo(it)?.isConnected == true }
        }

    override fun observeNetworkAvailability(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (!emitter.isDisposed) emitter.onNext(true)
                }

                override fun onLost(network: Network) {
                    if (!emitter.isDisposed) emitter.onNext(false)
                }
            }

            registerCallback(callback)
            // Tying unregistration to the emitter means disposing the subscription removes exactly
            // the callback it registered.
            emitter.setDisposable(Disposables.fromAction { unregisterCallback(callback) })

            // A starting value is pushed only when offline at subscribe time; when online, nothing
            // is emitted here and the stream waits for the callback.
            if (!emitter.isDisposed && !isConnectedToNetwork()) {
                emitter.onNext(isConnectedToNetwork())
            }
        }
            .switchMap { networkAvailable ->
                when (networkAvailable) {
                    // switchMap drops a pending one-second recheck when a newer value arrives, so
                    // a quick onLost is not overwritten by a stale check.
                    true -> delayedConnectionCheck()
                    false -> Observable.just(networkAvailable)
                }
            }.distinctUntilChanged()
    }

    private fun registerCallback(callback: ConnectivityManager.NetworkCallback) {
        // From API 24 only the system default network is followed; before that a request built
        // with no extra settings is used, which can match more than one network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(request, callback)
        }
    }

    // Emits true at once, then the actual connection state after one second.
    private fun delayedConnectionCheck(): Observable<Boolean> {
        return Observable.merge(
            Observable.just(true),
            Observable.timer(1, TimeUnit.SECONDS).map { isConnectedToNetwork() }
        )
    }

    private fun unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    private companion object
}
