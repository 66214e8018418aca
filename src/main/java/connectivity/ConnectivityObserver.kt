package connectivity

import connection.ConnectionObserver
import io.reactivex.Observable

/**
 * The older chat screen's name of the network watch: hands on to the app's ConnectionObserver.
 */
class ConnectivityObserver(private val connectionObserver: ConnectionObserver) {

    /** true while the network is available. */
    fun observeConnectivity(): Observable<Boolean> = connectionObserver.observeNetworkAvailability()
}
