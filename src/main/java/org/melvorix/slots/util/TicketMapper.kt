/*
 * Maps promo win responses into ticket models. One value becomes a TicketWinner holding its
 * winning tickets and one table result per row, with Unix seconds converted to Date and missing
 * strings replaced by empty ones.
 */
package org.melvorix.slots.util

import app.promo.data.WinInfoResponse
import app.promo.data.WinTableResponse
import app.promo.data.WinTicketsResponse
import org.melvorix.slots.feature.tickets.data.models.TicketWinner
import org.melvorix.slots.feature.tickets.data.models.WinTableResult
import org.melvorix.slots.feature.tickets.data.models.WinTiketsResult

fun WinInfoResponse.Value.toTicketWinner(): TicketWinner {
    // A null flag counts as false, and the same flag is passed to every table row.
    val wasLastDownloadSuccessful = this.flagShowOrHodeId ?: false
    // A missing winTickets block yields a default WinTiketsResult, and a missing table yields an
    // empty list.
    val winTiketsResultList = this.winTickets?.toWinTiketsResult() ?: WinTiketsResult()
    val winTableResultList = this.winTable?.map { it.toWinTableResult(this.flagShowOrHodeId ?: false) }
        ?: emptyList()
    return TicketWinner(
        wasLastDownloadSuccessful, winTiketsResultList, winTableResultList
    )
}

fun WinTableResponse.toWinTableResult(wasLastDownloadSuccessful: Boolean): WinTableResult {
    return WinTableResult(
        wasLastDownloadSuccessful,
        false,
        DateFormatter.parseUnixTimestamp(dt),
        prize ?: "",
        type,
        tour,
        userId ?: "",
        false
    )
}

fun WinTicketsResponse.toWinTiketsResult(): WinTiketsResult {
    return WinTiketsResult(
        DateFormatter.parseUnixTimestamp(dt), prize ?: "", type, tour
    )
}
