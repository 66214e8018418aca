/*
 * Keeps the last set ticket winner in memory.
 */
package org.melvorix.slots.tickets

import io.reactivex.Observable

class TicketWinnersDataStore {

    private var ticketWinner: TicketWinner? = null

    fun observeTicketWinner(): Observable<TicketWinner> {
        // Snapshot at call time: one emission then completion, or empty if unset.
        return ticketWinner?.let {
            Observable.just(it)
        } ?: Observable.empty()
    }

    fun setTicketWinner(ticketWinner: TicketWinner) {
        this.ticketWinner = ticketWinner
    }
}
