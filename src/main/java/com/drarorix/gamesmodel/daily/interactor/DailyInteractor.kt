/*
 * Loads daily tournament data from the repository. Each load runs inside
 * userManager.withTokenSingle, which passes its value to the repository calls. loadWinnerDate also
 * saves the full winners list to the data store. getWinnersForDate reads only from that store and
 * makes no request.
 */
package com.drarorix.gamesmodel.daily.interactor

import com.drarorix.gamesmodel.daily.model.DailyTournamentItem
import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize
import com.drarorix.gamesmodel.daily.model.DailyTournamentWinner
import com.drarorix.gamesmodel.daily.repository.DailyRepository
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.client1.new_arch.repositories.stocks.tickets.DailyWinnersDataStore

class DailyInteractor(
        private val userManager: UserManager,
        private val repository: DailyRepository,
        private val dataStore: DailyWinnersDataStore
) {

    fun loadTournament(): Single<DailyTournamentItem> =
            userManager.withTokenSingle {
                // Both requests get the same value from withTokenSingle. If either one fails,
                // the whole Single fails.
                Single.zip(
                        repository.loadUserPlace(it),
                        repository.loadDayPrize(it)
                ) { userPlace, dayPrize ->
                    DailyTournamentItem(userPlace, dayPrize)
                }
            }

    fun loadTournamentPrizes(): Single<List<DailyTournamentPrize>> =
            userManager.withTokenSingle { repository.loadDayPrizes(it) }

    fun loadWinnerDate(): Single<Pair<List<String>, DailyTournamentItem>> =
            userManager.withTokenSingle {
                // Both requests use the same value. The pair holds the dates and an item built
                // from the user place alone.
                Single.zip(
                        repository.loadWinners(it)
                                .doOnSuccess { dataStore.setWinners(it) }
                                .map { it.map { it.date }.filter { it.isNotEmpty() } },
                        repository.loadUserPlace(it)
                ) { days, userPlace -> days to DailyTournamentItem(userPlace) }
            }

    fun getWinnersForDate(date: String): Single<List<DailyTournamentItem>> {
        // Takes the first stored entry whose date equals the argument; if nothing matches, it
        // emits an empty list.
        val winners = dataStore.getWinners().find { date == it.date }?.winners ?: emptyList()
        return Single.just(winners)
    }
}
