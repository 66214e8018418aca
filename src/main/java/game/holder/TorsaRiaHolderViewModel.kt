package game.holder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bet2.BetCommand
import app.bet2.Bonus
import app.bet2.GameCommand
import app.bet2.GamesInteractor
import app.luckywheel.model.BonusType
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.melvorix.ui_common.router.NavigationRouter

/**
 * View model of a game holder screen (SymeMexHolderFragment). It is built per screen by the game's
 * GameEvents.GameEventListener with the screen's router, and keeps the bonus the game was opened
 * with for the whole life of the screen.
 *
 * A game component that hands it the games interactor and its game type (TorsaRiaHolderViewModelFactory.create
 * with both) gets the holder's controls: the holder then adds the title, balance, bet menu, free-bonus and
 * end-of-game fragments, and this model sets the game type, loads the bet limits of the games balance (the bet
 * panel shows them once the interactor sends StartGame) and turns the game commands into what the holder shows.
 */
class TorsaRiaHolderViewModel(
    private val router: NavigationRouter,
    private val gamesInteractor: GamesInteractor? = null,
    val gameType: TorsaRiaType? = null
) : ViewModel() {

    var bonus: Bonus = Bonus.empty()
        private set

    var gameName: String = ""
        private set

    private val disposables = CompositeDisposable()
    private val actions = Channel<HolderAction>(Channel.UNLIMITED)

    /** True when the holder shows the bet panel and the other controls around the game. */
    val hasControls: Boolean get() = gamesInteractor != null

    init {
        gamesInteractor?.let { interactor ->
            // A new game starts from a clean shared state (the previous game's limits, stake and bonus).
            interactor.reset()
            gameType?.let { interactor.setGameType(it) }
            interactor.commandFlow
                .onEach(::handleCommand)
                .catch { it.printStackTrace() }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Called by the holder once its view exists; the bonus handed to a recreated view replaces the
     * one kept so far.
     */
    fun openGame(bonus: Bonus) {
        this.bonus = bonus
        gamesInteractor?.sendCommand(BetCommand.ChangeBonusCommand(bonus))
    }

    /** The same, for a holder that also names the game it shows (its title). */
    fun openGame(gameName: String, bonus: Bonus) {
        this.gameName = gameName
        openGame(bonus)
    }

    fun onGameProcessChanged(running: Boolean) {
        gamesInteractor?.onGameProcessChanged(running)
    }

    fun getActions(): Flow<HolderAction> = actions.receiveAsFlow()

    private fun handleCommand(command: GameCommand) {
        when (command) {
            // The balance fragment names the account to play from; the limits are those of that account.
            is BetCommand.ChangeAccountCommand -> loadBetLimits()
            is BetCommand.ChangeBonusCommand -> {
                val free = command.bonus.bonusType == BonusType.FREE_BET
                send(HolderAction.ShowFreePlay(free))
                send(HolderAction.ShowMenu(!free))
            }
            is BetCommand.ClearBets -> {
                send(HolderAction.ShowFreePlay(false))
                send(HolderAction.ShowEndGame(false))
            }
            is BetCommand.GameFinishedCommand -> {
                send(HolderAction.ShowMenu(false))
                send(HolderAction.ShowEndGame(true))
            }
            is BetCommand.Collapse, is BetCommand.ResetWithBonusCommand -> {
                send(HolderAction.ShowEndGame(false))
                send(HolderAction.ShowMenu(true))
            }
            is BetCommand.ShowErrorDialogCommand -> send(HolderAction.ShowError(command.message))
            // The bet is over the account's money (BalanceBetChecker, the end-of-game screen's play again).
            is BetCommand.HideBetPanel -> send(HolderAction.NotEnoughMoney)
            else -> Unit
        }
    }

    private fun loadBetLimits() {
        val interactor = gamesInteractor ?: return
        disposables.add(
            interactor.betLimitsStream
                .applySingleSchedulers()
                .subscribe({ }, { interactor.handleError(it) })
        )
    }

    private fun send(action: HolderAction) {
        viewModelScope.launch { actions.send(action) }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /** What the holder screen shows or hides. */
    sealed class HolderAction {
        data class ShowMenu(val show: Boolean) : HolderAction()
        data class ShowEndGame(val show: Boolean) : HolderAction()
        data class ShowFreePlay(val show: Boolean) : HolderAction()
        data class ShowError(val message: String) : HolderAction()
        object NotEnoughMoney : HolderAction()
    }
}
