/*
 * Turns a ticket confirm record from the response into a Ticket, with its date cut to the start of
 * the day.
 */
package app.singleton.di

import app.promo.data.TicketsResponse
import org.melvorix.slots.tickets.Ticket
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class TicketMapper {

    /**
     * The receiver is in seconds and is scaled to milliseconds. GregorianCalendar() uses the
     * default time zone and locale, so the midnight it picks depends on the device.
     */
    private fun Long.toStartOfDay(): Date {
        val date = Date(this * 1000)
        val calendar = GregorianCalendar()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun mapTicket(response: TicketsResponse.TicketConfirmRequest): Ticket {
        return Ticket(
            promoType = response.promoType,
            ticketNumber = response.ticketNumber.orEmpty(),
            date = (response.dt ?: 0L).toStartOfDay(),
            tour = response.tour ?: 0
        )
    }
}
