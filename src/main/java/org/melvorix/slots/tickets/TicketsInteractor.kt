/*
 * Builds the user's lottery winners table by joining the winners list with the tickets the user
 * holds, then sorts or filters it. The winners come from dataStore when it emits something;
 * otherwise loadWinner fetches them through the repository and writes them back into the store.
 * getWinners zips those winners with the ticket table and marks each row as the user's own or as
 * one of their tickets. getWinnersByDay and loadWinnerDate reuse the same winner source to pick
 * one date or to list the draw dates.
 */
package org.melvorix.slots.tickets

import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date
import java.util.TimeZone

class TicketsInteractor(
    private val repository: TicketsRepository,
    private val dataStore: TicketWinnersDataStore,
    private val userManager: UserManager
) {

    /**
     * Each successful fetch goes into dataStore, which getWinners and loadWinnerDate read before
     * they fall back to this call.
     */
    private fun loadWinner(id: Int): Single<TicketWinner> = userManager.withTokenSingle {
        repository.loadWinners(it, id)
    }.doOnSuccess { dataStore.putTicketsWinner(it) }

    fun getTable(id: Int): Single<Tickets> = userManager
        .withUserIdSingle { token, userId ->
            repository.getTable(token, userId, id)
        }

    fun getWinners(id: Int): Observable<List<WinTableResult>> {
        // zip pairs the first emission of each source, so if either source emits nothing, no list
        // comes out; mine compares the winner id with each ticket id widened to Long.
        return Observable.zip(
            dataStore.getTicketWinner().switchIfEmpty(
                loadWinner(id).toObservable()
            ),
            getTable(id).toObservable(),
            BiFunction { winTickets: TicketWinner, myTickets: Tickets ->
                Pair(winTickets, myTickets.tickets)
            }
        ).map { tickets ->
            tickets.first.winners.map { result ->
                WinTableResult(
                    coins = result.coins,
                    current = result.id == tickets.first.user.id,
                    dt = result.dt,
                    tour = result.tour,
                    id = result.id,
                    mine = tickets.second.any { ticket ->
                        result.id == ticket.id.toLong()
                    },
                    place = result.place,
                    prize = result.prize
                )
            }
        }
            .map { sortTicketWinners(it) }
    }

    // Puts the top three places first, then the user's own winners below them, then the rest.
    private fun sortTicketWinners(list: List<WinTableResult>): List<WinTableResult> {
        // For places 1,2,3,4,5 with mine set on place 5, the result is 1,2,3,5,4; own rows keep
        // their input order, not their place order.
        val mi = list.filter { it.mine && it.place > 3 }
        val sorted = list.sortedBy { it.place }
        if (mi.isEmpty()) return sorted
        val firstThree = sorted.filter { it.place in 1..3 }

        val both = mi + firstThree
        // Removes both the top three and the own rows from the sorted list, so no row appears
        // twice in the result.
        val rest = sorted - both

        return firstThree + mi + rest
    }

    fun getWinnersByDay(date: Date, lotteryId: Int): Observable<List<WinTableResult>> {
        // Date equality needs the exact same millisecond, so only rows whose dt matches the given
        // date to the millisecond are kept.
        return getWinners(lotteryId).map { list ->
            list.filter { date == it.dt }
        }
    }

    /**
     * Drops dates equal to the zone-shifted epoch, then removes duplicates and sorts the rest
     * ascending; computeLocalEpoch runs again for each date.
     */
    fun loadWinnerDate(id: Int): Observable<List<Date>> {
        return dataStore.getTicketWinner().switchIfEmpty(
            loadWinner(id).toObservable()
        )
            .map { it.winners }
            .map { list ->
                list.map { it.dt }
                    .filter { it != computeLocalEpoch() }
                    .distinct()
                    .sorted()
            }
    }

    // Start of the epoch shifted by the device's current time zone offset.
    private fun computeLocalEpoch(): Date {
        // At UTC+3 the offset is 10,800,000 ms, so this returns Date(-10800000), which is local
        // midnight on 1 Jan 1970.
        val epochBegins = Date(0L)
        return Date(epochBegins.time - TimeZone.getDefault().getOffset(Date().time))
    }

    companion object
}
