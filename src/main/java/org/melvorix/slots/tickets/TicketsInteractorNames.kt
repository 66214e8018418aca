package org.melvorix.slots.tickets

import java.util.Date

/*
 * The names TicketsInteractor reads, over the ticket models of this package (filled by
 * util.toTicketWinner from the "GetWinTableByFilter" answer). A winners row is a WinTableResult:
 * its id is the row's ticket (TI, as WinTableResult.ticket reads it), its place the row's type,
 * its coins the winner column the table shows (WinTableResult.number). The payload's user is the
 * user's own winning ticket (WT), whose id is that ticket.
 */

internal fun TicketWinnersDataStore.putTicketsWinner(ticketWinner: TicketWinner) =
    setTicketWinner(ticketWinner)

internal fun TicketWinnersDataStore.getTicketWinner() = observeTicketWinner()

internal val TicketWinner.winners: List<WinTableResult>
    get() = winTables

internal val TicketWinner.user: WinTiketsResult
    get() = winTickets

internal val WinTiketsResult.id: Long
    get() = tour

internal val WinTableResult.id: Long
    get() = tour

internal val WinTableResult.coins: String
    get() = number

internal val WinTableResult.place: Int
    get() = type

internal val WinTableResult.mine: Boolean
    get() = isMyTicket

/** The ticket's number; a ticket without a numeric number matches no winners row. */
internal val Ticket.id: Long
    get() = ticketNumber.toLongOrNull() ?: -1L

/**
 * A winners row with the interactor's flags: current = the user's winning ticket (isWin), mine =
 * one of the user's tickets. The winner column keeps what the source row showed.
 */
internal fun WinTableResult(
    coins: String,
    current: Boolean,
    dt: Date,
    tour: Long,
    id: Long,
    mine: Boolean,
    place: Int,
    prize: String
): WinTableResult = WinTableResult(coins.isNotEmpty(), current, dt, prize, place, id, coins, mine)
