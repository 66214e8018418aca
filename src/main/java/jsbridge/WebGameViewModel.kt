/*
 * Drives a web-hosted game screen. It loads the games balance and game address, tells the view
 * what to do through a channel of WebGameCommand values, and reacts to page callbacks such as
 * balance changes, HTTP errors, bonus picks and redirect requests. Game-level GameCommand values
 * are pushed with addWebCommand and received from observeState, where handleCommand turns them
 * into balance updates, page scripts and navigation. Several boolean fields plus pendingBonus
 * carry state between these callbacks, such as whether the bonus panel is open or a switch to the
 * primary account awaits a bonus id. The view must collect getCommandFlow, and only once, for
 * commands to be delivered.
 */
package jsbridge

import androidx.lifecycle.viewModelScope
import app.balance.BalanceManager
import app.bet2.Bonus
import app.bet2.GameCommand2 as GameCommand
import app.bet2.GameTypeInteractor
import app.bet2.GamesInteractor
import app.rx.utils.applyObservableSchedulers
import app.roulette.domain.ActiveBalanceUpdater
import bonus2.GetActiveBonusScenario
import bonus2.GetBonusesScenario
import bonus2.SaveBonusScenario
import common.model.TestRepository
import common.model.defaultString
import games.info.ClearGamesUseCase
import games.info.GetGameInfoUseCase
import games.info.GetGameNameByIdScenario
import games.info.SetGamesVisibilityUseCase
import games.presentation.GamesRepositoryWriter
import connection.ConnectionObserver
import java.net.HttpURLConnection
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.games.GetConnectionStatusUseCase
import app.games.SetConnectionStatusUseCase
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import viewmodel.factory.BaseViewModel
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import webgame.CheckWebGameInProgressScenario
import webgame.ClearWebGameScenario
import webgame.GetWebGameBonusAccountAllowedScenario
import webgame.GetWebGameBonusAllowedScenario
import webgame.GetWebGameBonusesAllowedForCurrentAccountScenario
import webgame.LoadWebGameBalanceScenario
import webgame.ObserveWebGameStateScenario
import webgame.SetWebGameActiveScenario
import webgame.WebGameBalanceLoader
import webgame.WebGameIdSyncScenario
import webgame.WebGameResetScenario
import webgame.WebGameUpdateScenario
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2

/**
 * gameId identifies the game shown on this screen; it is synced in init and again in
 * releaseGameResources.
 */
class WebGameViewModel(
    private val router: NavigationRouter,
    private val connectionObserver: ConnectionObserver,
    private val gameTypeInteractor: GameTypeInteractor,
    private val gamesInteractor: GamesInteractor,
    private val getWebGameDataUseCase: WebGameBalanceLoader,
    private val getWebGameCommandUseCase: ObserveWebGameStateScenario,
    private val addWebGameCommandUseCase: WebGameUpdateScenario,
    private val setWebGameIdUseCase: WebGameIdSyncScenario,
    private val setActiveAccountWithCurrencyScenario: ActiveBalanceUpdater,
    private val getWebGameBonusAccountAllowedScenario: GetWebGameBonusAccountAllowedScenario,
    private val setBonusAccountAllowedUseCase: SetGamesVisibilityUseCase,
    private val getWebGameBonusAllowedScenario: GetWebGameBonusAllowedScenario,
    private val getWebGameBonusesAllowedForCurrentAccountScenario: GetWebGameBonusesAllowedForCurrentAccountScenario,
    private val checkNoFinishWebGameScenario: WebGameResetScenario,
    private val getBonusUseCase: GetActiveBonusScenario,
    private val getBonusesScenario: GetBonusesScenario,
    private val setBonusUseCase: SaveBonusScenario,
    private val getConnectionStatusUseCase: GetConnectionStatusUseCase,
    private val setConnectionStatusUseCase: SetConnectionStatusUseCase,
    private val setGameInProgressUseCase: GamesRepositoryWriter,
    private val getGameNameByIdScenario: GetGameNameByIdScenario,
    private val getGameTypeByIdUseCase: GetGameInfoUseCase,
    private val needResetToPrimaryBalanceUseCase: CheckWebGameInProgressScenario,
    private val loadWebGameBalanceScenario: LoadWebGameBalanceScenario,
    private val setResetToPrimaryBalanceUseCase: SetWebGameActiveScenario,
    private val setNotFirstGameAfterInitUseCase: ClearWebGameScenario,
    private val clearLocalDataSourceUseCase: ClearGamesUseCase,
    private val screenBalanceInteractor: BalanceManager,
    private val appScreensProvider: RouterApi,
    private val testRepository: TestRepository,
    private val gameId: Int,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    // Despite its name this holds the exception handler, not a scope; passing it to launch routes
    // uncaught failures of those coroutines to errorHandler.
    private val coroutineScope: CoroutineExceptionHandler = ViewModelExceptionHandler()
    // A default Channel() has no buffer, so each send waits until the collector of getCommandFlow
    // receives it.
    private val commands = Channel<WebGameCommand>()
    // True while the bonus panel is open. showBonusFragment sets it, and hideBonusFragment, a
    // Dismiss command and onBackPressed clear it; onBackPressed also uses it to choose between
    // closing the panel and closing the screen.
    private var bonusFragmentShown: Boolean = false
    // Set when initGameBalance finds a bonus balance that this game doesn't allow;
    // dismissChangeAccountDialog only hides the dialog while it is set.
    private var changeAccountPending: Boolean = false
    // Set by onChangeAccountToPrimary after the primary balance is applied; the next
    // onBonusIdSelected then goes to resetBonus, which clears it.
    private var pendingBonusSelection: Boolean = false
    // Becomes true once startGame has loaded the game address; after that onBalanceChosen only
    // applies the balance and doesn't start the game again.
    private var bonusAccountSelected: Boolean = false
    // Holds the first bonus given to onBonusSelected. Nothing here sets it back to null, so later
    // calls return early; resetBonus re-sends it when it isn't empty.
    private var pendingBonus: Bonus? = null

    // Registered under the CoroutineExceptionHandler key, so it takes effect when placed in a
    // launch context.
    private inner class ViewModelExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorHandler.handleError(exception)
        }
    }

    // Runs once per instance: local games data is cleared and the game id synced before the
    // connection and command subscriptions start.
    init {
        clearLocalDataSourceUseCase()
        setWebGameIdUseCase.syncGameId(gameId)

        subscribeConnectionStatus()
        subscribeWebGameCommands()
    }

    // Called by the view to start the first game. A bonus balance that isn't allowed here stays
    // unapplied and sets changeAccountPending; any other balance goes through applyBalance. In
    // both cases startGame then runs with the loaded balance.
    fun initGameBalance() {
        viewModelScope.launch(coroutineScope) {
            val balance = loadWebGameBalanceScenario.invoke()
            val isBonusBalance = getWebGameBonusAccountAllowedScenario.invoke()
            setBonusAccountAllowedUseCase(isBonusBalance)

            if (balance.bonusType.isBonus && !isBonusBalance) {
                changeAccountPending = true
            } else {
                applyBalance(balance, accountSelectedByUser = false)
            }
            startGame(balance)
        }
    }

    // Re-opens the game after a 401 reported to onHttpErrorCode, and does nothing while offline.
    // Unlike startGame, it reads the current games balance, passes true as the second argument to
    // loadBalanceAndCurrency and leaves bonusAccountSelected unchanged.
    private fun startGameAfterForceTokenUpdate() {
        if (!getConnectionStatusUseCase()) return

        viewModelScope.launch(coroutineScope) {
            val balance = screenBalanceInteractor.getBalance(BalanceType.GAMES).await()
            getWebGameDataUseCase.loadBalanceAndCurrency(balance.id, true)
                .let { (gameUrl, token) ->
                    sendInViewModelScope(
                        commands,
                        WebGameCommand.OpenGameCommand(gameUrl, buildTokenMap(token))
                    )
                }
        }
    }

    // Each network availability value is stored with setConnectionStatusUseCase; errors are only
    // printed.
    private fun subscribeConnectionStatus() {
        connectionObserver.observeNetworkAvailability()
            .applyObservableSchedulers()
            .subscribe(setConnectionStatusUseCase::invoke, Throwable::printStackTrace)
            .track()
    }

    // handleCommand doesn't suspend, so mapLatest finishes each command before taking the next. An
    // exception from handleCommand or the source reaches catch, which reports it and ends the
    // flow, so no later commands are handled by this instance.
    private fun subscribeWebGameCommands() {
        getWebGameCommandUseCase.observeState()
            .mapLatest {
                handleCommand(it)
            }
            .catch { error ->
                errorHandler.handleError(error)
                error.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    // Returns before loading anything when offline. bonusAccountSelected is set only after
    // loadBalanceAndCurrency returns, so an onBalanceChosen call that arrives while loading can
    // still start a game.
    private fun startGame(balance: Balance) {
        if (!getConnectionStatusUseCase()) return

        viewModelScope.launch(coroutineScope) {
            val (gameUrl, token) = getWebGameDataUseCase.loadBalanceAndCurrency(balance.id)
            bonusAccountSelected = true
            sendInViewModelScope(
                commands,
                WebGameCommand.OpenGameCommand(gameUrl, buildTokenMap(token))
            )
        }
    }

    // Acts only while gamesInteractor reports the game as loading; otherwise the balance is
    // neither made active nor sent. The flag travels inside ChangeAccountCommand and later
    // decides, in checkBonusesForCurrentAccount, whether a stored bonus is cleared or the
    // switch-to-primary dialog is shown.
    private fun applyBalance(balance: Balance, accountSelectedByUser: Boolean) {
        if (gamesInteractor.isGameLoading()) {
            gamesInteractor.setActiveItem(balance)
            gamesInteractor.setCurrencySymbol(balance.currency)
            addWebCommand(GameCommand.ChangeAccountCommand(balance, accountSelectedByUser))
        }
    }

    // Called after a bonus change, after the bonus check for the account and when the bonus button
    // is added. Example: a bonus with id 17 whose type code is 2 gives setXgamesBonus(2, 17);.
    private fun sendXgamesBonusScript() {
        val bonus = getBonusUseCase.getBonus()
        // An empty bonus removes the bonus on the page; otherwise the page gets the bonus type code
        // and the bonus id.
        val script = if (bonus.isEmpty()) {
            "destroyXgamesBonus();"
        } else {
            "setXgamesBonus(${bonus.bonusType.getCode()}, ${bonus.bonusId});"
        }
        sendInViewModelScope(commands, WebGameCommand.EvaluateJavascriptCommand(script))
    }

    // Saves the user's pick first, then applies it with accountSelectedByUser true; a game is
    // started only if none has been opened yet.
    fun onBalanceChosen(balance: Balance) {
        viewModelScope.launch(coroutineScope) {
            screenBalanceInteractor.saveBalance(BalanceType.GAMES, balance)
            applyBalance(balance, accountSelectedByUser = true)
            if (!bonusAccountSelected) {
                startGame(balance)
            }
        }
    }

    // Falls back to the first primary games balance; if there is none, nothing changes.
    fun onInsufficientBonusAccount() {
        viewModelScope.launch(coroutineScope) {
            resetToPrimaryBalance()
        }
    }

    // The flag is set at once, while the send may still be waiting for the collector.
    fun showBonusFragment() {
        sendInViewModelScope(commands, WebGameCommand.ShowBonusFragmentCommand(true))
        bonusFragmentShown = true
    }

    // Turns the loading indicator off before hiding the panel.
    fun hideBonusFragment() {
        sendInViewModelScope(commands, WebGameCommand.ShowLoadingCommand(show = false))
        sendInViewModelScope(commands, WebGameCommand.ShowBonusFragmentCommand(false))
        bonusFragmentShown = false
    }

    // Pushed as ChangeBonusCommand; handleCommand's branch for that command saves the bonus and
    // sends the page script.
    fun onBonusChosen(bonus: Bonus) {
        addWebCommand(GameCommand.ChangeBonusCommand(bonus))
    }

    // pendingBonusSelection is set only after the primary balance has been looked up and applied,
    // so the next onBonusIdSelected re-sends pendingBonus instead of matching ids.
    fun onChangeAccountToPrimary() {
        viewModelScope.launch(coroutineScope) {
            resetToPrimaryBalance()
            pendingBonusSelection = true
        }
    }

    // Hides the dialog once per pending state; later calls do nothing until initGameBalance sets
    // the flag again.
    fun dismissChangeAccountDialog() {
        if (changeAccountPending) {
            sendInViewModelScope(commands, WebGameCommand.HideChangeAccountDialogCommand)
            changeAccountPending = false
        }
    }

    // Saves the bonus, then checks it against the current account with accountSelectedByUser
    // false. If bonuses aren't allowed there, the switch-to-primary dialog is offered instead of
    // the bonus being cleared.
    fun onBonusSelected(bonus: Bonus) {
        if (pendingBonus != null) return

        pendingBonus = bonus
        setBonusUseCase.saveBonus(bonus)
        checkBonusesForCurrentAccount(false)
    }

    // The token is stored under the key token, with every occurrence of the Bearer prefix replaced
    // by String.defaultString(); replace acts on all matches, not only a leading one.
    private fun buildTokenMap(token: String) =
        mapOf("token" to token.replace("Bearer ", String.defaultString()))

    private fun showBalance(balance: Balance) {
        sendInViewModelScope(commands, WebGameCommand.ShowBalanceCommand(balance))
    }

    // Clears the game type cache when the ViewModel is destroyed.
    override fun onCleared() {
        super.onCleared()
        gameTypeInteractor.clearCache()
    }

    // Hands the command to addWebGameCommandUseCase in its own coroutine, so the caller doesn't
    // wait for it.
    private fun addWebCommand(command: GameCommand) {
        viewModelScope.launch(coroutineScope) { addWebGameCommandUseCase(command) }
    }

    // Reacts to game-level commands from observeState; command types not listed here are ignored.
    private fun handleCommand(command: GameCommand) {
        when (command) {
            is GameCommand.RedirectToWebGameCommand -> {
                openWebGame(command.gameId)
            }

            is GameCommand.RedirectToNativeGameCommand -> {
                // The elvis fires only when takeIf gives null, since openNativeGame returns Unit.
                // Example: FIVE_DICE_POKER while isBraviVikEnabled is false opens the web game;
                // any other type opens natively.
                GameType.fromId(command.gameId).takeIf(::isNativeGameAllowed)?.let {
                    openNativeGame(command.gameId)
                } ?: openWebGame(command.gameId)
            }

            is GameCommand.ChangeAccountCommand -> {
                // Example: a balance with id 42 is made active, the page gets
                // setActiveAccount(42), the balance is shown, and bonuses are then rechecked for
                // it.
                setActiveAccountWithCurrencyScenario.setActiveBalance(command.balance)
                sendInViewModelScope(
                    commands,
                    WebGameCommand.EvaluateJavascriptCommand("setActiveAccount(${command.balance.id})")
                )
                showBalance(command.balance)

                checkBonusesForCurrentAccount(command.accountSelectedByUser)
            }

            is GameCommand.ChangeBonusCommand -> {
                // Saved before sendXgamesBonusScript, which reads the bonus through
                // getBonusUseCase.
                setBonusUseCase.saveBonus(command.bonus)
                sendXgamesBonusScript()
            }

            is GameCommand.Dismiss -> {
                // Same effect as closing the panel with onBackPressed.
                bonusFragmentShown = false
                sendInViewModelScope(commands, WebGameCommand.ShowBonusFragmentCommand(false))
            }

            else -> Unit
        }
    }

    // Only FIVE_DICE_POKER is gated, by the testRepository flag; every other type is allowed.
    private fun isNativeGameAllowed(
        gameType: GameType
    ) = when (gameType) {
        GameType.FIVE_DICE_POKER -> testRepository.isBraviVikEnabled()
        else                     -> true
    }

    // Looks up the game name first, then navigates to the native screen with the id, the name and
    // testRepository.
    private fun openNativeGame(gameId: Int) {
        viewModelScope.launch(coroutineScope) {
            val name = getGameNameByIdScenario(gameId)
            router.navigateTo(appScreensProvider.openFragmentWithArgs(gameId, name, testRepository))
        }
    }

    // Opens the web game for the last saved games balance.
    private fun openWebGame(gameId: Int) {
        viewModelScope.launch(coroutineScope) {
            val balance = screenBalanceInteractor.getLastBalance(BalanceType.GAMES).await()
            router.navigateTo(appScreensProvider.openIdScreen(gameId, balance.id))
        }
    }

    // Tells the view whether bonuses can be shown for this account. If they can, the page gets the
    // current bonus. If not and a bonus is stored, handleBonusAccountAllowed receives
    // accountSelectedByUser: a user pick clears the bonus, and any other change asks to switch to
    // primary. With no stored bonus nothing more happens.
    private fun checkBonusesForCurrentAccount(accountSelectedByUser: Boolean) {
        viewModelScope.launch(coroutineScope) {
            val isBonusesAllowed = getWebGameBonusesAllowedForCurrentAccountScenario()
            sendInViewModelScope(commands, WebGameCommand.ShowBonusCommand(isBonusesAllowed))

            if (isBonusesAllowed) {
                sendXgamesBonusScript()
            } else if (!getBonusUseCase.getBonus().isEmpty()) {
                handleBonusAccountAllowed(accountSelectedByUser)
            }
        }
    }

    // The parameter receives accountSelectedByUser. True saves an empty bonus and clears the
    // selection in the view; false shows the dialog, passing whether any bonus balance exists.
    private fun handleBonusAccountAllowed(isAllowed: Boolean) {
        if (isAllowed) {
            selectBonus(Bonus.empty())
            sendInViewModelScope(commands, WebGameCommand.ClearBonusSelectionCommand)
        } else {
            sendInViewModelScope(
                commands,
                WebGameCommand.ShowChangeAccountToPrimaryDialogCommand(gamesInteractor.hasBonusBalance())
            )
        }
    }

    // Suspends until the games balances arrive and takes the first primary one; if there is none,
    // nothing changes. setActive(false) runs before applyBalance, which itself only acts while the
    // game is loading.
    private suspend fun resetToPrimaryBalance() {
        screenBalanceInteractor.getBalances(BalanceType.GAMES).await()
            .firstOrNull(Balance::isPrimary)
            ?.let {
                setResetToPrimaryBalanceUseCase.setActive(false)
                applyBalance(it, accountSelectedByUser = false)
            }
    }

    // Does nothing while offline. The bonus button is added with the allowed flag before the
    // current bonus script is sent.
    fun addBonusButtonFragment() {
        if (!getConnectionStatusUseCase()) return

        viewModelScope.launch(coroutineScope) {
            val isBonusAllowed = getWebGameBonusAllowedScenario.invoke()
            sendInViewModelScope(commands, WebGameCommand.AddBonusFragmentCommand(isBonusAllowed))
            sendXgamesBonusScript()
        }
    }

    // While a primary switch is pending, the id is ignored and pendingBonus is re-sent. Otherwise
    // an id equal to the stored bonus simply re-selects it, and any other id is looked up. Both
    // paths call toLong, so a non-numeric id throws here.
    fun onBonusIdSelected(bonusId: String) {
        if (pendingBonusSelection) {
            resetBonus()
        } else {
            val bonus = getBonusUseCase.getBonus()
            if (bonus.bonusId == bonusId.toLong()) {
                sendInViewModelScope(commands, WebGameCommand.SelectBonusCommand(bonus))
            } else {
                updateBonuses(bonusId.toLong())
            }
        }
    }

    // Persists the bonus and shows it in the view in one step.
    private fun selectBonus(bonus: Bonus) {
        setBonusUseCase.saveBonus(bonus)
        sendInViewModelScope(commands, WebGameCommand.SelectBonusCommand(bonus))
    }

    // With an empty bonus list nothing happens. Otherwise the matching bonus is selected, or an
    // empty one when the id isn't in the list, and Back is pushed as a game command.
    private fun updateBonuses(bonusId: Long) {
        viewModelScope.launch(coroutineScope) {
            val bonuses = getBonusesScenario()
            if (bonuses.isNotEmpty()) {
                selectBonus(bonuses.firstOrNull { it.bonusId == bonusId } ?: Bonus.empty())
                addWebCommand(GameCommand.Back)
            }
        }
    }

    // A null or empty pendingBonus is skipped; the flag is cleared either way.
    private fun resetBonus() {
        pendingBonus?.takeUnless(Bonus::isEmpty)?.let {
            addWebCommand(GameCommand.ChangeBonusCommand(it))
        }
        pendingBonusSelection = false
    }

    fun updateGameState() {
        sendInViewModelScope(commands, WebGameCommand.EvaluateJavascriptCommand("updateGameState();"))
    }

    // An open bonus panel is closed first; only otherwise does back close every screen through the
    // router.
    fun onBackPressed() {
        when {
            bonusFragmentShown -> {
                sendInViewModelScope(commands, WebGameCommand.ShowBonusFragmentCommand(false))
                bonusFragmentShown = false
            }

            else               -> router.closeAll()
        }
    }

    // Repeats the gameId sync done in init.
    fun releaseGameResources() {
        setWebGameIdUseCase.syncGameId(gameId)
    }

    // Only 401 is handled: the loading indicator is shown and the game reopened. Other codes are
    // ignored.
    fun onHttpErrorCode(code: Int) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            sendInViewModelScope(commands, WebGameCommand.ShowLoadingCommand(show = true))
            startGameAfterForceTokenUpdate()
        }
    }

    fun onGameIsLoaded(isLoaded: Boolean) {
        viewModelScope.launch(coroutineScope) {
            when {
                // если игра загружена или не в процессе стоит флаг, сбрасывать баланс на основной не нужно
                isLoaded || !needResetToPrimaryBalanceUseCase.isInProgress() ->
                    if (!isLoaded) setNotFirstGameAfterInitUseCase.clearState()

                else                                                          -> {
                    // Reached only when the game didn't load and a game is still marked in
                    // progress: the balance falls back to primary before the state is cleared.
                    resetToPrimaryBalance()
                    setNotFirstGameAfterInitUseCase.clearState()
                }
            }
            // Whatever the branch, availability follows isLoaded, and the toolbar stays blocked
            // while the game is loaded.
            setGameInProgressUseCase.setAvailable(isLoaded)
            sendInViewModelScope(commands, WebGameCommand.BlockToolbarCommand(block = isLoaded))
        }
    }

    // Clicks made while offline are ignored. The bonus account flag is recomputed and stored, the
    // toolbar is blocked, and the balance dialog is told whether to list the bonus account.
    fun onBalanceClicked() {
        if (!getConnectionStatusUseCase()) return

        viewModelScope.launch(coroutineScope) {
            val bonusBalance = getWebGameBonusAccountAllowedScenario.invoke()
            setBonusAccountAllowedUseCase(bonusBalance)
            sendInViewModelScope(commands, WebGameCommand.BlockToolbarCommand(block = true))
            sendInViewModelScope(
                commands,
                WebGameCommand.ShowChangeBalanceDialogCommand(showBonusAccount = bonusBalance)
            )
        }
    }

    // userId is parsed as the balance id, and a non-numeric value ends the coroutine. Example:
    // userId 12345 resets the game check for 12345, then saves the games balance with id 12345 and
    // shows amount. If no balance has that id, nothing is saved or shown.
    fun onBalanceChanged(amount: Double, userId: String) {
        viewModelScope.launch(coroutineScope) {
            (userId.toLongOrNull() ?: return@launch).let { id ->
                checkNoFinishWebGameScenario.resetIfGameChanged(id)
                screenBalanceInteractor.getBalances(BalanceType.GAMES).await()
                    .find { it.id == id }
            }?.let {
                screenBalanceInteractor.saveBalance(BalanceType.GAMES, it)
                showNewGameBalance(amount)
            }
        }
    }

    // Requests made while offline are ignored. Native and web types become redirect game commands;
    // any other type is dropped.
    fun onGameRedirectRequested(gameId: Int) {
        if (!getConnectionStatusUseCase()) return

        viewModelScope.launch(coroutineScope) {
            when (getGameTypeByIdUseCase(gameId)) {
                is GameType2.TorsaRiaTypeNative -> addWebCommand(
                    GameCommand.RedirectToNativeGameCommand(
                        gameId
                    )
                )

                is GameType2.TorsaRiaTypeWeb    -> addWebCommand(
                    GameCommand.RedirectToWebGameCommand(
                        gameId
                    )
                )

                else                -> Unit
            }
        }
    }

    // Waits for updateBalance to finish before reading the balance back, so the active and shown
    // balance come from after the update.
    private fun showNewGameBalance(amount: Double) {
        viewModelScope.launch(coroutineScope) {
            screenBalanceInteractor.updateBalance(BalanceType.GAMES, amount).await()
            screenBalanceInteractor.getBalance(BalanceType.GAMES).await().let {
                setActiveAccountWithCurrencyScenario.setActiveBalance(it)
                showBalance(it)
            }
        }
    }

    companion object;

    // View-side commands sent through the channel and read by the collector of getCommandFlow.
    sealed class WebGameCommand {

        data class ShowLoadingCommand(val show: Boolean) : WebGameCommand()

        data class BlockToolbarCommand(val block: Boolean) : WebGameCommand()

        data class SelectBonusCommand(val bonus: Bonus) : WebGameCommand()

        data class ShowBonusCommand(val show: Boolean) : WebGameCommand()

        data class AddBonusFragmentCommand(val isBonusAllowed: Boolean) : WebGameCommand()

        data class ShowBonusFragmentCommand(val show: Boolean) : WebGameCommand()

        object ClearBonusSelectionCommand : WebGameCommand()

        data class ShowChangeAccountToPrimaryDialogCommand(val bonusAccount: Boolean) : WebGameCommand()

        data class ShowBalanceCommand(val balance: Balance) : WebGameCommand()

        data class ShowChangeBalanceDialogCommand(val showBonusAccount: Boolean) : WebGameCommand()

        object HideChangeAccountDialogCommand : WebGameCommand()

        /**
         * token holds the map built by buildTokenMap.
         */
        data class OpenGameCommand(val url: String, val token: Map<String, String>) : WebGameCommand()

        data class EvaluateJavascriptCommand(val script: String) : WebGameCommand()
    }

    // Launches one coroutine per command, so the caller never suspends; the launched coroutine
    // waits in send until the collector receives.
    private fun <T> sendInViewModelScope(channel: Channel<T>, command: T) {
        viewModelScope.launch {
            channel.send(command)
        }
    }

    // consumeAsFlow allows only one collection; collecting a second time throws
    // IllegalStateException, and cancelling the collection cancels the channel.
    fun getCommandFlow(): Flow<WebGameCommand> {
        return commands.consumeAsFlow()
    }
}
