package app.cashback2

import cashback.CashBackRepository
import games.Game
import gametypes.GameTypeModel

/**
 * Each call hands the token unchanged to CashBackRepository and returns its result.
 */
class CashBackInteractor(
    private val cashBackRepository: CashBackRepository
) {

    fun loadCashBack(token: String, games: List<Game>) = cashBackRepository.loadCashBackInfo(token, games)

    fun resetCashBack(token: String) = cashBackRepository.getCashBackAvailability(token)

    fun updateGames(token: String, games: List<GameTypeModel>) = cashBackRepository.saveCashBackGames(token, games)

}
