/*
 * Lists the three states Tickets derives from the response's nullable Confirm flag.
 */
package org.melvorix.slots.tickets

enum class TicketConfirmType {
    ACTIVE,
    INACTIVE,
    NOT_NEED
}
