/*
 * Builds tickets from a TicketResponse.
 */
package org.melvorix.slots.tickets

class Tickets(
    confirmTicket: TicketConfirmType,
    val tickets: List<Ticket>
) {
    constructor(response: TicketResponse) : this(
        when (response.confirmTickets) {
            true -> TicketConfirmType.ACTIVE
            false -> TicketConfirmType.INACTIVE
            else -> TicketConfirmType.NOT_NEED
        },
        response.value?.map { Ticket(it) } ?: listOf()
    )

}
