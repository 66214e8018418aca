package org.melvorix.more_less.presentation.game

import app.bet2.BetCommand
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.factory.domain.JalviNorInteractor
import app.moreless.MoreLessModel
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import games.presentation.BalanceBetChecker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import moxy.MvpPresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The more/less game over the holder's bet panel (as the games module's other game screens): a
 * bet set on the panel checks the balance, the panel's start command creates the round and shows
 * its five coefficients, and a coefficient click sends the choice and reports the result back to
 * the panel. An unfinished round on the server is shown again when the view is first ready.
 */
@InjectViewState
class JalviNorPresenter(
    private val gamesInteractor: GamesInteractor,
    private val jalviNorInteractor: JalviNorInteractor,
    private val balanceBetChecker: BalanceBetChecker,
    private val logger: Logger2,
    private val errorHandler: ErrorHandler,
    private val router: NavigationRouter
) : MvpPresenter<MoreLessView>() {

    private val disposables = CompositeDisposable()

    // The coefficients of the round on screen; the chosen one is reported with the result.
    private var coefficients: List<String> = emptyList()

    private var isCurrentGameChecked = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        resetScreen()
        track(
            gamesInteractor.commandFlowObservable
                .applyObservableSchedulers()
                .subscribe(::handleGameEvent, logger::logError)
        )
    }

    /**
     * Called once the coefficient buttons exist; the unfinished round is looked up only the first
     * time.
     */
    fun onViewReady() {
        if (isCurrentGameChecked) return
        isCurrentGameChecked = true
        track(
            jalviNorInteractor.loadCurrentGame()
                .applySingleSchedulers()
                .subscribe({ game ->
                    gamesInteractor.setBonusMode(false)
                    gamesInteractor.sendCommand(BetCommand.ChangeBonusCommand(game.bonusInfo))
                    showRound(game)
                }, { throwable ->
                    // No game left on the server is the usual answer and shows nothing.
                    if ((throwable as? GamesServerException)?.isGameNotFound() != true) {
                        handleError(throwable)
                    }
                })
        )
    }

    /**
     * coef is the 1-based button (more, less, equals, even, odd).
     */
    fun onCoefficientClicked(coef: Int) {
        viewState.highlightCoefficient(coef)
        viewState.setButtonsClickable(false)
        viewState.setProgressVisible(true)
        track(
            jalviNorInteractor.loadGame(coef)
                .applySingleSchedulers()
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe({ game -> finishRound(game, coef) }, { throwable ->
                    viewState.highlightCoefficient(0)
                    viewState.setButtonsClickable(true)
                    handleError(throwable)
                })
        )
    }

    /**
     * The exit dialog was confirmed: the game screen is left.
     */
    fun onCancelConfirmed() {
        router.navigateBack(null)
    }

    private fun handleGameEvent(event: GameCommand) {
        when (event) {
            is BetCommand.BetSetCommand -> {
                // A bet on a loaded game resets it; otherwise it goes on only while a game is
                // loading, after the balance check.
                if (gamesInteractor.isGameLoaded()) {
                    gamesInteractor.sendCommand(BetCommand.ResetGame)
                } else if (gamesInteractor.isGameLoading()) {
                    gamesInteractor.setBonusActive(true)
                    startGameIfPossible()
                }
            }
            is BetCommand.ClearBets -> startRound()
            is BetCommand.ResetGame,
            is BetCommand.Collapse,
            is BetCommand.ResetWithBonusCommand -> resetScreen()
            else -> Unit
        }
    }

    private fun startGameIfPossible() {
        track(
            balanceBetChecker.checkBalance()
                .applyCompletableSchedulers()
                .subscribe({ }, { errorHandler.handleError(it) })
        )
    }

    private fun startRound() {
        track(
            jalviNorInteractor.loadActiveGame()
                .applySingleSchedulers()
                .subscribe({ game ->
                    gamesInteractor.sendCommand(BetCommand.HideLoader)
                    showRound(game)
                }, { throwable ->
                    errorHandler.handleErrorWithCallback(throwable) { gamesInteractor.handleError(it) }
                })
        )
    }

    private fun showRound(game: MoreLessModel) {
        coefficients = game.coefficients
        viewState.showCoefficients(game.coefficients)
        viewState.highlightCoefficient(0)
        viewState.setButtonsClickable(true)
        viewState.showScreenState(MoreLessView.Screen.COEFFICIENTS)
    }

    private fun finishRound(game: MoreLessModel, coef: Int) {
        gamesInteractor.sendCommand(
            BetCommand.GameFinishedCommand(
                winAmount = game.winSum.toDouble(),
                statusBet = game.gameStatus,
                draw = false,
                currencySymbol = gamesInteractor.currencySymbol,
                newBalance = game.balanceNew,
                coefficient = coefficients.getOrNull(coef - 1)?.toDoubleOrNull() ?: 0.0,
                bonusType = game.bonusInfo.bonusType
            )
        )
    }

    private fun resetScreen() {
        coefficients = emptyList()
        viewState.highlightCoefficient(0)
        viewState.setButtonsClickable(false)
        viewState.setProgressVisible(false)
        viewState.resetTimer()
        viewState.showScreenState(MoreLessView.Screen.BET_VIEW)
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handleErrorWithCallback(throwable) {
            // Only a games server error not yet handled opens the panel's error dialog.
            if (it is GamesServerException && !it.isHandled()) {
                gamesInteractor.sendCommand(BetCommand.ShowErrorDialogCommand(it.message.orEmpty()))
            }
        }
    }

    private fun track(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
