/*
 * Fetches the GAMES balance and turns it into one bet-panel command sent through GamesInteractor.
 * Failures are reported to that same interactor.
 */
package games.presentation

import app.balance.BalanceManager
import app.bet2.BetCommand
import app.bet2.GamesInteractor
import app.bet2.GamesInteractor.BetCheckResult
import io.reactivex.Completable
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

class BalanceBetChecker(private val gamesInteractor: GamesInteractor, private val balanceInteractor: BalanceManager) {
    /**
     * handleBalance runs only once the returned Completable is subscribed and a balance arrives.
     * doOnError reports the error without swallowing it, so the Completable still fails with the
     * same throwable.
     */
    fun checkBalance(): Completable = balanceInteractor.getBalance(BalanceType.GAMES)
        .doOnSuccess(::handleBalance)
        .doOnError(::handleError)
        .ignoreElement()

    private fun handleBalance(balance: Balance) {
        when {
            // The bonus check comes first. When it passes, Close is sent and the bet validity
            // check never runs.
            gamesInteractor.canUseBonus(balance) -> gamesInteractor.sendCommand(BetCommand.Close)
            else -> when (gamesInteractor.checkBetValidity(gamesInteractor.availableBalance, balance.money)) {
                BetCheckResult.VALID -> gamesInteractor.sendCommand(BetCommand.ClearBets)
                BetCheckResult.BONUS_NOT_ENOUGH_MONEY -> gamesInteractor.sendCommand(BetCommand.Expand)
                BetCheckResult.NOT_ENOUGH_MONEY -> gamesInteractor.sendCommand(BetCommand.HideBetPanel)
                // Any result not listed here sends no command.
                BetCheckResult.EXCEEDS_BET_LIMITS -> gamesInteractor.sendCommand(BetCommand.ShowLoader)
                else -> {}
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        gamesInteractor.handleError(throwable)
    }
}
