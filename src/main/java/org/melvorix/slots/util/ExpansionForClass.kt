/*
 * Maps ticket-winner responses to TicketWinner, WinTableResult and WinTiketsResult models. Missing
 * parts get defaults: a null flag becomes false, a null winTickets becomes an empty
 * WinTiketsResult and a null winTable becomes an empty list. Each win-table row carries the same
 * flag as its parent.
 */
package org.melvorix.slots.util

import com.garretia.utilities.date.DateUtils
import org.melvorix.slots.tickets.TicketWinner
import org.melvorix.slots.tickets.TicketWinnerResponse
import org.melvorix.slots.tickets.WinTableResponse
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.slots.tickets.WinTicketsResponse
import org.melvorix.slots.tickets.WinTiketsResult

fun TicketWinnerResponse.Value.toTicketWinner(): TicketWinner {
    val flag = flagShowOrHodeId ?: false
    return TicketWinner(
        flag,
        winTickets?.toWinTicketsResult() ?: WinTiketsResult(),
        winTable?.map { it.toWinTableResult(flagShowOrHodeId ?: false) } ?: emptyList()
    )
}

/**
 * DateUtils here is com.garretia.utilities.date, which truncates dt to the start of its day. A null
 * prize or userId becomes "".
 */
fun WinTableResponse.toWinTableResult(flag: Boolean): WinTableResult {
    // The second and last values are always false for every mapped row.
    return WinTableResult(
        flag,
        false,
        DateUtils.startOfDay(dt),
        prize ?: "",
        type,
        tour,
        userId ?: "",
        false
    )
}

fun WinTicketsResponse.toWinTicketsResult(): WinTiketsResult {
    return WinTiketsResult(
        DateUtils.startOfDay(dt),
        prize ?: "",
        type,
        tour
    )
}
