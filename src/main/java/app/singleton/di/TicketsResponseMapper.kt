/*
 * Builds a TicketConfirmation from a tickets response, delegating each ticket to TicketMapper and
 * turning the nullable confirm flag into a three-way status.
 */
package app.singleton.di

import app.promo.data.TicketsResponse
import app.tickets.confirm.ConfirmStatus
import app.tickets.confirm.TicketConfirmation

class TicketsResponseMapper(private val ticketMapper: TicketMapper) {

    fun mapResponse(response: TicketsResponse): TicketConfirmation {
        return TicketConfirmation(
            confirmTicket = response.confirmTickets.toConfirmStatus(),
            tickets = response.value?.map(ticketMapper::mapTicket) ?: emptyList()
        )
    }

    /**
     * The null case matters: an absent flag means confirmation is NOT_NEED, not INACTIVE.
     */
    private fun Boolean?.toConfirmStatus(): ConfirmStatus {
        return when (this) {
            true -> ConfirmStatus.ACTIVE
            false -> ConfirmStatus.INACTIVE
            null -> ConfirmStatus.NOT_NEED
        }
    }
}
