/*
 * Forwards cashback calls to CashBackRepository unchanged: loading info for a list of games,
 * checking availability and saving game types, each keyed by the user token.
 */
package app.cashback2

import cashback.CashBackRepository
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameTypeModel

class CashBackInteractor(
    private val cashBackRepository: CashBackRepository
) {

    fun loadCashBack(token: String, games: List<Game>) = cashBackRepository.loadCashBackInfo(token, games)

    /** The name the cashback presenters call loadCashBack by. */
    fun getCashBackInfo(token: String, games: List<Game>) = loadCashBack(token, games)

    /**
     * Despite the name, this only calls getCashBackAvailability with the token and returns its
     * result.
     */
    fun resetCashBack(token: String) = cashBackRepository.getCashBackAvailability(token)

    fun updateGames(token: String, games: List<GameTypeModel>) = cashBackRepository.saveCashBackGames(token, games)

}
