/*
 * Holds the latest ticket winner in memory. getWinnerMaybe emits it once and completes, or
 * completes empty if none was set.
 */
package app.di.singletons

import io.reactivex.Observable

import org.melvorix.slots.feature.tickets.data.models.TicketWinner

class TicketWinnerHolder {

    private var winner: TicketWinner? = null

    fun getWinnerMaybe(): Observable<TicketWinner> {
        return winner?.let {
            Observable.just(it)
        } ?: Observable.empty()
    }

    fun setWinner(ticketWinner: TicketWinner) {
        winner = ticketWinner
    }
}
