package connection

import io.reactivex.Observable

interface ConnectionObserver {
    fun observeNetworkAvailability(): Observable<Boolean>
}
