/*
 * Pairs a confirmation status with a ticket list; only the list is readable from outside.
 */
package app.tickets.confirm

import org.melvorix.slots.tickets.Ticket

class TicketConfirmation(private val confirmTicket: ConfirmStatus, val tickets: List<Ticket>)
