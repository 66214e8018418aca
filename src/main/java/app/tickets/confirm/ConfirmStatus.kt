/*
 * Enumerates the confirmation states stored in TicketConfirmation.
 */
package app.tickets.confirm

enum class ConfirmStatus {
    ACTIVE,
    INACTIVE,
    NOT_NEED
}
