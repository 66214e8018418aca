/*
 * Holds an in-memory list of daily tournament winners. setWinners replaces the whole content, and
 * getWinners returns a new list, so callers cannot change what is stored.
 */
package org.melvorix.client1.new_arch.repositories.stocks.tickets

import com.drarorix.gamesmodel.daily.model.DailyTournamentWinner

class DailyWinnersDataStore() {
    private val winners = mutableListOf<DailyTournamentWinner>()

    fun getWinners() = winners.toList()

    fun setWinners(list: List<DailyTournamentWinner>) {
        winners.clear()
        winners.addAll(list)
    }
}
