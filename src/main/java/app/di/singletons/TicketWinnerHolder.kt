package app.di.singletons

import mu.o_2

import org.melvorix.slots.feature.tickets.data.models.TicketWinner

/**
 * Holds at most one winner; setWinner overwrites it, and nothing clears it.
 */
class TicketWinnerHolder {

    private var winner: TicketWinner? = null

    fun getWinnerMaybe(): o_2<TicketWinner> {
        return winner?.let {
            o_2.o0(it)
        } ?: o_2.M()
    }

    fun setWinner(ticketWinner: TicketWinner) {
        winner = ticketWinner
    }
}
