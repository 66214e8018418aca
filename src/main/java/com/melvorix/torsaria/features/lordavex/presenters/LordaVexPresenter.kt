package com.melvorix.torsaria.features.lordavex.presenters

import com.garretia.utilities.floatToDouble
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.toObservableV2
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.lordavex.LordaVexView
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import com.melvorix.torsaria.features.lordavex.repositories.LordaVexRepository
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.melvorix.rx.applySchedulersSingle
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter

/**
 * Presenter for the LordaVex game: restores an unfinished round on first attach, then handles
 * bets and the player's choice.
 */
@InjectViewState
class LordaVexPresenter(
    private val repository: LordaVexRepository,
    luckyWheelInteractor: LuckyWheelInteractor,
    userManager: UserManager,
    factorsRepository: FactorsRepository,
    stringsManager: GamesStringsManager,
    private val logManager: ILogManager,
    type: TorsaRiaType,
    router: OneXRouter,
    balanceInteractor: BalanceInteractor,
    balanceType: BalanceDataSource.BalanceType
) : NewLuckyWheelBonusPresenter<LordaVexView>(
    luckyWheelInteractor,
    userManager,
    factorsRepository,
    stringsManager,
    logManager,
    type,
    router,
    balanceInteractor,
    balanceType
) {

    /**
     * Zero until a bet succeeds, so a choice in a restored round is sent without waiting.
     */
    private var lastActionTime = 0L

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An unfinished round on the server is shown again instead of starting fresh.
        checkNoFinishGame()
    }

    private fun checkNoFinishGame() {
        viewState.startGame()
        userManager.withTokenObservable { token ->
            repository.returnLastGame(token).toObservableV2()
        }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe({ game ->
                viewState.showGameNumber(game.accountId)
                viewState.showBonus(game.bonus)
                viewState.setGameState(game.question, game.coefficients)
                viewState.showValueChoice(true)
            }) {
                handleErrorWithCallback(it) { throwable ->
                    if (throwable is GamesServerException && throwable.gameNotFound()) {
                        viewState.finishGame()
                    } else {
                        handleError(throwable)
                    }
                    logManager.logError(throwable)
                }
            }
            .addToDisposable()
    }

    // Time still to wait until the delay after the last bet has passed
    private val remainingDelay: Long
        get() {
            val deltaTime = System.currentTimeMillis() - lastActionTime
            // Example: a bet answered 300 ms ago leaves 700 ms to wait; after more than 1000 ms
            // nothing is left.
            return if (deltaTime > GAME_DELAY_MILLIS) 0L else GAME_DELAY_MILLIS - deltaTime
        }

    fun userSelect(type: LordaVexUserChoice) {
        viewState.setSelection(type)
        resetGame()

        // The choice request is held back until at least GAME_DELAY_MILLIS have passed since the
        // bet succeeded.
        Observable.timer(remainingDelay, TimeUnit.MILLISECONDS)
            .flatMap {
                userManager.withTokenObservable { token ->
                    repository.makeChoice(token, LordaVexUserChoice.toValue(type)).toObservableV2()
                }
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe({ game ->

                updateBalance(0.0, game.accountId, game.balanceNew)
                viewState.showResult(game.card, game.winSum)
            }) {
                handleErrorWithCallback(it) { throwable ->
                    resetToStart()
                    handleError(throwable)
                    logManager.logError(throwable)
                }
            }
            .addToDisposable()
    }

    fun makeBet(bet: Float) {
        // A rejected bet stops here, before it is saved or sent.
        if (!checkBet(bet)) return
        saveBet(bet)
        viewState.startGame()
        activeIdSingle()
            .flatMap { gameIdValue ->
                userManager.withTokenSingle { token ->
                    repository.play(token, bet, gameIdValue, getSelectedBonus()).toObservableV2().toSingleSafe()
                }
            }
            .applySchedulersSingle()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe({ game ->
                updateBalance(bet.floatToDouble(), game.accountId, game.balanceNew)
                // Stamped only on success; userSelect measures its delay from this moment.
                lastActionTime = System.currentTimeMillis()
                viewState.setGameState(game.question, game.coefficients)
                viewState.showValueChoice(true)
            }) {
                handleErrorWithCallback(it) { throwable ->
                    handleError(throwable)
                    logManager.logError(throwable)
                }
            }
            .addToDisposable()
    }

    companion object {
        /**
         * Minimum gap between a successful bet and sending the player's choice.
         */
        private const val GAME_DELAY_MILLIS = 1000L
    }
}
