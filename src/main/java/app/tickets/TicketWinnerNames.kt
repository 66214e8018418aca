package app.tickets

import org.melvorix.slots.feature.tickets.data.models.Ticket
import org.melvorix.slots.feature.tickets.data.models.TicketWinner
import org.melvorix.slots.feature.tickets.data.models.WinTableResult
import org.melvorix.slots.feature.tickets.data.models.WinTiketsResult
import java.util.Date

/*
 * The ticket model names TicketWinnersRepository reads, over the ticket models the winners
 * mapper (TicketMapper) fills. A winners row is built in the model's own field order.
 */

internal fun TicketWinner.getWinTableResults(): List<WinTableResult> = winTables

internal fun TicketWinner.getWinningTicket(): WinTiketsResult = winTickets

internal fun WinTiketsResult.getTicketNumber(): Long = tour

internal fun Ticket.getNumber(): String = ticketNumber

/** Whether the server shows the winners' ids (the row's first field). */
internal val WinTableResult.drawName: Boolean
    get() = showIserId

internal val WinTableResult.date: Date
    get() = dt

internal val WinTableResult.place: Int
    get() = type

/** The row's ticket (TI), as WinTableResult.ticket reads it. */
internal val WinTableResult.ticketNumber: Long
    get() = tour

internal val WinTableResult.comment: String
    get() = userId

internal fun WinTableResult(
    drawName: Boolean,
    isWinner: Boolean,
    date: Date,
    prize: String,
    place: Int,
    ticketNumber: Long,
    comment: String,
    hasIndex: Boolean
): WinTableResult = WinTableResult(drawName, isWinner, date, prize, place, ticketNumber, comment, hasIndex)
