/*
 * Builds lottery winner tables. The winner data is taken from the holder if it emits one;
 * otherwise it is loaded with the user's token and saved there. It is then zipped with the user's
 * tickets. Each row is flagged as the winning ticket and as one of the user's, and the rows are
 * reordered. Date lists come from the same cached-or-loaded data, with the offset epoch date
 * dropped.
 */
package app.tickets

import app.di.games.TicketsRepository
import app.di.singletons.TicketWinnerHolder
import app.tickets.confirm.TicketConfirmation
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.tickets.data.models.Ticket
import org.melvorix.slots.feature.tickets.data.models.TicketWinner
import org.melvorix.slots.feature.tickets.data.models.WinTableResult
import java.util.Date
import java.util.TimeZone

class TicketWinnersRepository(
    private val repository: TicketsRepository,
    private val dataStore: TicketWinnerHolder,
    private val userManager: UserManager
) {

    // The epoch moved back by the default time zone's current offset
    private val epochOffsetDate: Date
        get() = Date(0).let { epochDate ->
            Date(epochDate.time - TimeZone.getDefault().getOffset(Date().time))
        }

    private fun loadWinner2(lotteryId: Int): Single<TicketWinner> {
        // On success the loaded winner is stored in the holder, so later calls can take it from
        // there.
        return userManager.withTokenSingle { token ->
            repository.loadWinners(token, lotteryId)
        }.doOnSuccess { winner ->
            saveWinner(winner)
        }
    }

    /**
     * Puts places 1 to 3 first, then winner rows placed beyond 3, then the rest, each part kept in
     * place order. Example: places 5, 1, 7 (winner), 2 give 1, 2, 7, 5. With no winner past place
     * 3, the list is simply sorted by place.
     */
    private fun reorderResults(rawResults: List<WinTableResult>): List<WinTableResult> {
        val myTicketWinningIndices =
            rawResults.filter { result -> result.isWinner && result.place > 3 }
        val sortedRawResults = rawResults.sortedWith(compareBy { it.place })

        return if (myTicketWinningIndices.isEmpty()) {
            sortedRawResults
        } else {
            val mainGroup = sortedRawResults.filter { result -> result.place in 1..3 }
            val regularResults = sortedRawResults - mainGroup - myTicketWinningIndices

            mainGroup + myTicketWinningIndices + regularResults
        }
    }

    private fun sortResults(list: List<WinTableResult>): List<WinTableResult> {
        return reorderResults(list)
    }

    private fun distinctSortedDates(list: List<WinTableResult>): List<Date> {
        // The epoch date is recomputed for each row from the current offset. Rows equal to it are
        // removed, then the remaining dates are deduplicated and sorted ascending.
        return list.map { it.date }.filterNot { it == epochOffsetDate }.distinct().sorted()
    }

    fun getWinners2(lotteryId: Int): Observable<List<WinTableResult>> {
        // zip emits only once both sources have produced a value. If the holder emits nothing, the
        // winner is loaded and saved.
        return Observable.zip(
            dataStore.getWinnerMaybe().switchIfEmpty(loadWinner2(lotteryId).toObservable()),
            getUserTickets(lotteryId).toObservable()
        ) { winTickets: TicketWinner, myTickets: TicketConfirmation ->
            winTickets to myTickets.tickets
        }.map(::markWinningTickets).map(::sortResults)
    }

    fun getWinnerDates(lotteryId: Int): Observable<List<Date>> {
        return dataStore.getWinnerMaybe().switchIfEmpty(
            loadWinner2(lotteryId).toObservable()
        ).map { it.getWinTableResults() }.map(::distinctSortedDates)
    }

    fun getUserTickets(lotteryId: Int): Single<TicketConfirmation> {
        return userManager.withUserIdSingle { token, userId ->
            repository.loadTickets(token, userId, lotteryId)
        }
    }

    fun getWinnersByDate(date: Date, lotteryId: Int): Observable<List<WinTableResult>> =
        getWinners2(lotteryId).map { filterByDate(date, it) }

    private fun saveWinner(winner: TicketWinner) {
        dataStore.setWinner(winner)
    }

    companion object {
        /**
         * isWinner is true when a row's ticket number equals the winning ticket's. hasIndex is
         * true when any of the user's tickets has the same number after getNumber() is widened to
         * Long.
         */
        private fun markWinningTickets(tickets: Pair<TicketWinner, List<Ticket>>): List<WinTableResult> {
            return tickets.first.getWinTableResults().map {
                WinTableResult(
                    it.drawName,
                    isWinner = it.ticketNumber == tickets.first.getWinningTicket().getTicketNumber(),
                    it.date,
                    it.prize,
                    it.place,
                    it.ticketNumber,
                    it.comment,
                    hasIndex = tickets.second.any { ticket ->
                        it.ticketNumber == ticket.getNumber().toLong()
                    }
                )
            }
        }

        /**
         * Uses exact Date equality, so the rows must match down to the millisecond.
         */
        private fun filterByDate(date: Date, list: List<WinTableResult>): List<WinTableResult> {
            return list.filter { it.date == date }
        }
    }
}
