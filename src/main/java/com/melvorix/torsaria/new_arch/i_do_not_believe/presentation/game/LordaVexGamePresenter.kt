/*
 * Drives the LordaVex game screen: it restores an unfinished round, turns game-state events into
 * view updates, and runs the bet, answer and payment requests. A bet passes two balance checks. A
 * PlaceBet state calls confirmBetBalance, whose VALID result emits BetConfirmed. The BetConfirmed
 * state then calls checkBetBalance, whose VALID result sends makeBet and shows the returned
 * question. GamesInteractor holds the round state these steps share (isPlaying, lastBet, gameId),
 * and every request subscription goes through applySchedulers and disposeOnDestroy.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.game

import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.torsaria.features.common.presenters.base.BaseGamePresenter
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.onexuser.domain.managers.UserManager
import du.ScreenBalanceInteractor
import eu.BalanceItem
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import fa0.PaymentNavigator
import jr.LordaVexQuestion
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import kr.LordaVexInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import lr.LordaVexModel
import ly.GameAction
import ly.GameState
import ly.GamesInteractor
import ly.GamesInteractor.BetCheckResult.EXCEEDS_BET_LIMITS
import ly.GamesInteractor.BetCheckResult.NOT_ENOUGH_MONEY
import ly.GamesInteractor.BetCheckResult.VALID
import moxy.InjectViewState
import mr.LordaVexView
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import org.melvorix.core.data.GameWinType
import org.melvorix.ui_common.router.OneXRouter
import java.net.UnknownHostException

/**
 * The router is handed only to BaseGamePresenter; every other dependency is kept as a private
 * field.
 */
@InjectViewState
class LordaVexGamePresenter(
    private val userManager: UserManager,
    private val logManager: ILogManager,
    private val gamesInteractor: GamesInteractor,
    private val balanceInteractor: ScreenBalanceInteractor,
    private val lordaVexInteractor: LordaVexInteractor,
    private val paymentNavigator: PaymentNavigator,
    router: OneXRouter
) : BaseGamePresenter<LordaVexView>(router) {

    /**
     * Restores the unfinished round on first attach. The token comes from withTokenObservable, and
     * progress is shown while the request runs.
     */
    private fun loadLastGame() {
        userManager
            .withTokenObservable { token ->
                lordaVexInteractor.returnLastGame(token)
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::onLastGameLoaded,
                ::handleLastGameError
            )
            .disposeOnDestroy()
    }

    /**
     * Clears the loading flag first, then rebuilds a Bonus from the restored game. A null bonus
     * type or win type becomes NOTHING, a null title becomes an empty string, and the game id
     * fills both the first and last arguments. The view then gets the question with the
     * coefficient list and the current coefficient.
     */
    private fun onLastGameLoaded(model: LordaVexModel) {
        gamesInteractor.setLoading(false)
        val bonus = with(model.game) {
            Bonus(
                id,
                bonusType ?: BonusType.NOTHING,
                title ?: "",
                amount,
                gameWinType ?: GameWinType.NOTHING,
                id
            )
        }
        gamesInteractor.handleEvent(GameAction.LastGameLoaded(bonus))
        viewState.showGame(model.question, model.coefficients, model.coefficient)
    }

    /**
     * The text is read through a ServerException cast, so a GamesServerException that is not a
     * ServerException shows an empty message. The throwable is logged whether or not anything was
     * shown.
     */
    private fun handleLastGameError(throwable: Throwable) = handleErrorWith(throwable) {
        // Only a non-silent games server error is shown to the user
        if ((it as? GamesServerException)?.isSilent() == false) {
            gamesInteractor.handleEvent(
                GameAction.ShowError(
                    (throwable as? ServerException)?.message ?: ""
                )
            )
        }
        logManager.log(throwable)
    }

    /**
     * Picks the error text in order: a non-empty ServerException message, then a
     * GamesServerException message, else a generic UnknownError. For example, a ServerException
     * with an empty message that is not a GamesServerException ends in UnknownError.
     */
    private fun showGameError(throwable: Throwable) {
        val message = (throwable as? ServerException)?.message ?: ""
        when {
            message.isNotEmpty() -> {
                gamesInteractor.handleEvent(
                    GameAction.ShowError(
                        message
                    )
                )
            }
            throwable is GamesServerException -> {
                gamesInteractor.handleEvent(GameAction.ShowError(throwable.message))
            }
            else -> gamesInteractor.handleEvent(GameAction.UnknownError)
        }
    }

    private fun handleGameState(state: GameState) {
        when (state) {
            is GameAction.PlaceBet -> {
                // A bet made while a round is running is not sent; it emits GameInProgress
                // instead, which re-enables the bet control.
                if (!gamesInteractor.isPlaying) {
                    // canBet() can refuse without any message to the user.
                    if (!gamesInteractor.canBet()) return
                    confirmBetBalance(state.amount)
                } else {
                    gamesInteractor.handleEvent(GameAction.GameInProgress)
                }
            }
            is GameAction.BetConfirmed -> {
                viewState.reset()
                // The second balance check uses gamesInteractor.lastBet, not an amount carried by
                // this state, so the bet sent is whatever the interactor last recorded.
                checkBetBalance(gamesInteractor.lastBet)
            }
            is GameAction.GameOver -> {
                viewState.setBetEnabled(false)
                viewState.showGameOver()
                // Clearing isPlaying lets the next PlaceBet reach the balance check instead of
                // being answered with GameInProgress.
                gamesInteractor.isPlaying = false
            }
            is GameAction.GameInProgress -> viewState.setBetEnabled(true)
            is GameAction.Cancel, is GameAction.UnknownError -> viewState.reset()
        }
    }

    private fun showQuestion(question: LordaVexQuestion, coefficients: List<Double>) {
        // ResetGame is emitted before the question is drawn, so the new question starts from a
        // reset round.
        gamesInteractor.handleEvent(GameAction.ResetGame)
        viewState.showQuestion(question, coefficients)
        viewState.enableBet(true)
    }

    /**
     * The amount is narrowed to Float for makeBet, e.g. 2.5 becomes 2.5f. No token is fetched
     * here, unlike loadLastGame and userSelect.
     */
    private fun placeBet(amount: Float) {
        lordaVexInteractor
            .makeBet(amount)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::onBetPlaced,
                ::handleBetError
            )
            .disposeOnDestroy()
    }

    private fun handleBetError(throwable: Throwable) = handleErrorWith(throwable) {
        showGameError(throwable)
        logManager.log(throwable)
    }

    private fun onBetPlaced(model: LordaVexModel) {
        showQuestion(model.question, model.coefficients)
    }

    /**
     * Second balance check, made just before the bet is sent, so the bet is judged against a
     * freshly loaded balance rather than the one seen at confirmation.
     */
    private fun checkBetBalance(amount: Double) {
        balanceInteractor
            .getBalance(BalanceType.GAMES)
            .applySchedulers()
            .subscribe(
                { onBetBalanceChecked(amount, it) },
                ::handleBetBalanceError
            )
            .disposeOnDestroy()
    }

    private fun onBetBalanceChecked(amount: Double, balance: BalanceItem) {
        // Only VALID sends the bet. Any result other than the three named ones changes nothing.
        when (gamesInteractor.checkBet(amount, balance.sum)) {
            VALID -> placeBet(amount.toFloat())
            NOT_ENOUGH_MONEY -> viewState.showNotEnoughMoney()
            EXCEEDS_BET_LIMITS -> viewState.showBetLimitsError()
            else -> Unit
        }
    }

    private fun handleBetBalanceError(throwable: Throwable) = handleErrorWith(throwable) {
        showGameError(throwable)
    }

    /**
     * Loads the GAMES balance so the payment screen opens for that balance's id. A load failure
     * goes to showGameError and no navigation happens.
     */
    fun requestPayment() {
        balanceInteractor
            .getBalance(BalanceType.GAMES)
            .applySchedulers()
            .subscribe(
                ::onPaymentBalanceLoaded,
                ::handlePaymentError
            )
            .disposeOnDestroy()
    }

    private fun onPaymentBalanceLoaded(balance: BalanceItem) {
        paymentNavigator.navigate(true, balance.id, false)
    }

    private fun handlePaymentError(throwable: Throwable) = handleErrorWith(throwable) {
        showGameError(throwable)
    }

    /**
     * First of the two balance checks; it only confirms the bet and never sends it.
     */
    private fun confirmBetBalance(amount: Double) {
        balanceInteractor
            .getBalance(BalanceType.GAMES)
            .applySchedulers()
            .subscribe(
                { onConfirmBalanceChecked(amount, it) },
                ::handleConfirmBalanceError
            )
            .disposeOnDestroy()
    }

    private fun onConfirmBalanceChecked(amount: Double, balance: BalanceItem) {
        when (gamesInteractor.checkBet(amount, balance.sum)) {
            // VALID emits BetConfirmed, the state on which handleGameState starts the second
            // check.
            VALID -> gamesInteractor.handleEvent(GameAction.BetConfirmed)
            NOT_ENOUGH_MONEY -> viewState.showNotEnoughMoney()
            EXCEEDS_BET_LIMITS -> viewState.showBetLimitsError()
            else -> Unit
        }
    }

    private fun handleConfirmBalanceError(throwable: Throwable) = handleErrorWith(throwable) {
        showGameError(throwable)
    }

    /**
     * Publishes the round's bet limits and description as GameReady. It reuses the interactor's
     * current gameId and defaults a null bonus type to NOTHING.
     */
    fun updateModel(model: LordaVexModel) {
        with(model) {
            gamesInteractor.handleEvent(
                GameAction.GameReady(
                    minBet,
                    gamesInteractor.gameId,
                    description,
                    maxBet,
                    game.bonusType ?: BonusType.NOTHING
                )
            )
        }
    }

    fun userSelect(type: LordaVexUserChoice) {
        // The choice is marked on the view before the request starts, so it stays shown even if
        // the request fails.
        viewState.setUserChoice(type)
        userManager
            .withTokenObservable { token ->
                lordaVexInteractor.userSelect(token, LordaVexUserChoice.toRequestValue(type))
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::showGameModel,
                ::handleGameModelError
            )
            .disposeOnDestroy()
    }

    private fun showGameModel(model: LordaVexModel) {
        viewState.showGameModel(model)
    }

    private fun handleGameModelError(throwable: Throwable) = handleErrorWith(throwable) {
        // A host lookup failure only clears isPlaying and shows no message, so betting is allowed
        // again. Every other error goes to showGameError, and both cases are logged.
        if (throwable is UnknownHostException) {
            gamesInteractor.isPlaying = false
        } else {
            showGameError(throwable)
        }
        logManager.log(throwable)
    }

    /**
     * Draws the question and enables betting directly, then emits PrepareGame before
     * PlaceBet(amount). handleGameState's PlaceBet branch is the code here that starts the balance
     * confirmation.
     */
    fun startGame(question: LordaVexQuestion, coefficients: List<Double>, amount: Double) {
        viewState.showQuestion(question, coefficients)
        viewState.enableBet(true)
        gamesInteractor.handleEvent(GameAction.PrepareGame)
        gamesInteractor.handleEvent(GameAction.PlaceBet(amount))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The last game is requested only on first attach. Errors in the state stream are just
        // printed and never shown to the user.
        loadLastGame()
        gamesInteractor
            .observeGameState()
            .applySchedulers()
            .subscribe(::handleGameState, Throwable::printStackTrace)
            .disposeOnDestroy()
    }
}
