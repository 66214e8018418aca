/*
 * Sits between the presentation layer and the roulette repository: most methods forward straight
 * to the repository, which holds the game model, bets, bet type, bonus and history. Only play
 * gathers extra inputs: the token, the balance id and the game settings. It runs the repository
 * call on the IO dispatcher.
 */
package org.melvorix.african_roulette.domain.interactors

import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import coroutines.dispatchers.DispatcherProvider
import app.luckywheel.model.BonusType
import app.bet2.GamesInteractor
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import models.AfricanRouletteBet
import models.AfricanRouletteGameModel
import models.BetType
import repository.AfricanRouletteRepository

class TeldeRioInteractor(
    private val gamesInteractor: GamesInteractor,
    private val userManager: TokenManager,
    private val teldeRioRepository: AfricanRouletteRepository,
    private val coroutineDispatchers: DispatcherProvider
    ) {
    fun getGameModel() = teldeRioRepository.getGameModel()

    suspend fun play(betsList: List<AfricanRouletteBet>) = withContext(coroutineDispatchers.ioDispatcher) {
        return@withContext teldeRioRepository.play(
            token = userManager.withTokenSingle {
                Single.just(it)
            }.await(),
            betsList = betsList,
            balanceId = getBalanceValue(),
            gameSettings = gamesInteractor.getGameSettings()
        )
    }

    /**
     * Uses the balance id from gamesInteractor; when there is no balance, this throws
     * BalanceNotExistException with -1 instead of returning a value.
     */
    private fun getBalanceValue() = gamesInteractor.getBalance()?.id ?: throw BalanceNotExistException(-1)

    fun setGameModel(teldeRioGameModel: AfricanRouletteGameModel) {
        teldeRioRepository.setGameModel(teldeRioGameModel)
    }

    fun resetGame() {
        teldeRioRepository.resetGame()
    }

    fun addBet(bet: AfricanRouletteBet) {
        teldeRioRepository.addBet(bet)
    }

    fun removeBet(bet: AfricanRouletteBet) {
        teldeRioRepository.removeBet(bet)
    }

    fun getSelectedBetType() = teldeRioRepository.getSelectedBetType()

    fun setBonus(bonus: BonusType) = teldeRioRepository.setBonus(bonus)

    fun getBonus(): BonusType = teldeRioRepository.getBonus()

    fun clearHistory() = teldeRioRepository.clearHistory()

    fun observeBets() = teldeRioRepository.observeBets()

    fun clearBets() = teldeRioRepository.clearBets()

    fun setBetType(betType: BetType) = teldeRioRepository.setBetType(betType)

    /**
     * Adds up the amount of every bet. An empty list gives 0.0, and bets of 10 and 2.5 give 12.5.
     */
    fun totalBetAmount(betsList: List<AfricanRouletteBet>): Double = betsList.sumOf {
        it.amount
    }
}
