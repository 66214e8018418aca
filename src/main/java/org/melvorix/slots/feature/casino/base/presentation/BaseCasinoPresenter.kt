/*
 * Base presenter for a screen that lists casino games of one category: it pages games by offset,
 * keeps the wallet balance, launches games, toggles favourites and adds home-screen shortcuts. On
 * first attach it starts two independent requests, the user id and country pair that feeds the
 * first games page, and the balance. Launching goes from checkUserAndOpenGame to openGame, then
 * createGame, then the view. A missing nickname detours through a dialog and createNickname before
 * openGame is called again. State shared across calls is the accumulated games list, the
 * endReached flag and balanceInfo, and every subscription is tied to the presenter's destroy.
 */
package org.melvorix.slots.feature.casino.base.presentation

import api.catalog.responses.BaseResponse
import app.balance.BalanceInteractor
import app.errors2.MessageError
import app.errors2.StatusCodeError
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.shortcut.ShortcutGame
import app.shortcut.ShortcutType
import casino.favourites.CasinoFavouritesInteractor
import casino.games.AggregatorGame
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import aggregator.AggregatorWebResult
import casinobase.CasinoBaseView
import io.reactivex.Single
import org.melvorix.games.R
import org.melvorix.slots.util.exceptions.CreateNicknameException
import org.melvorix.slots.util.exceptions.SessionEndException
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.casino.base.exceptions.ServerExceptionWithId
import org.melvorix.slots.feature.dialogs.presentation.PlayOption
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator
import balance.Balance
import wallet2.WalletBalance

/**
 * Subclasses extend it through the open hooks onGamesUpdated, onFavouriteChanged,
 * showFavouriteInView, loadUserAndGames and reloadGames.
 */
abstract class BaseCasinoPresenter<View : CasinoBaseView>(
    protected val userInteractor: UserInteractor,
    protected val balanceInteractor: BalanceInteractor,
    protected val casinoInteractor: CasinoFavouritesInteractor,
    protected val category: GameCategory,
    private val shortcutManger: GameShortcutCreator,
    private val favoriteLogger: FavoriteAnalytics,
    protected val router: NavigationRouter,
    protected val mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler,
) : BasePresenter<View>(errorHandler) {
    /**
     * Pages are appended here, and its size is the offset of the next request. With 40 games
     * loaded the next call asks from offset 40, and reloadGames resets it to an empty list so
     * paging restarts at 0.
     */
    protected var games: MutableList<FavoriteGame> = mutableListOf()
    /**
     * Set once a page comes back empty, and stays set until reloadGames; while it is set,
     * loadUserAndGames does nothing.
     */
    private var endReached = false

    /**
     * Stays null until the balance request succeeds, or for good if it fails. openGame then falls
     * back to the balance id it was given.
     */
    var balanceInfo: WalletBalance? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserAndGames()
        balanceInteractor.getBalance()
            .map { balance -> balance.toBalanceWrapper() }
            .applySingleSchedulers()
            .subscribe(::onBalanceLoaded, ::onBalanceError)
            .disposeOnDestroy()
    }

    /**
     * An unauthorized user has no balance, so this is not reported and balanceInfo stays null.
     */
    private fun onBalanceError(throwable: Throwable) {
        when (throwable) {
            is UnauthorizedException -> { /* do nothing */
            }

            else ->
                handleError(throwable)
        }
    }

    private fun onBalanceLoaded(balanceWrapper: WalletBalance) {
        balanceInfo = balanceWrapper
    }

    /**
     * Each call fetches the user pair again and then the next page after the games already held.
     */
    open fun loadUserAndGames() {
        if (endReached) return
        casinoInteractor.getUserIdCountry()
            .applySingleSchedulers()
            .subscribe(::loadGamesFromPair, ::handleUserError)
            .disposeOnDestroy()
    }

    /**
     * Registers the nickname with the game's provider, showing progress meanwhile. On success it
     * retries the launch with the same balance id, and on failure it goes to the generic handler.
     */
    fun createNickname(nickname: String, mode: PlayOption, game: AggregatorGame, balanceId: Long) {
        val nicknameSubscription =
            casinoInteractor.getPlayerInfo(nickname, game.providerId, balanceId)
                .applySingleSchedulers()
                .loadingSingle(viewState::setProgressVisible)
                .subscribe(
                    { onNicknameCreated(mode, game, balanceId, it) },
                    ::handleError
                )
        nicknameSubscription.disposeOnDestroy()
    }

    fun checkUserAndOpenGame(mode: PlayOption, game: AggregatorGame) {
        casinoInteractor.getUserIdCountry()
            .applySingleSchedulers()
            .subscribe(
                { onBonusLoaded(mode, game, it) },
                { onBonusLoadError(mode, game, it) }
            ).disposeOnDestroy()
    }

    /**
     * The user id is carried in the second value of the pair.
     */
    private fun onBonusLoaded(mode: PlayOption, game: AggregatorGame, userPair: Pair<String, Number>) {
        val userId = userPair.second.toLong()
        mainScreenLogger.logGameMode(mode)
        // An id of -1 is passed on as balance id 0; any other id is passed through as the balance
        // id.
        if (userId == -1L) {
            openGame(mode, game, 0L)
        } else {
            openGame(mode, game, userId)
        }
    }

    private fun onBonusLoadError(mode: PlayOption, game: AggregatorGame, throwable: Throwable) {
        // A user who is not logged in still gets the game opened, with balance id 0, rather than
        // an error.
        when (throwable) {
            is UnauthorizedException -> openGame(mode, game, 0L)
            else -> handleError(throwable)
        }
    }

    private fun onNicknameCreated(mode: PlayOption, game: AggregatorGame, balanceId: Long, playerResponse: BaseResponse) {
        openGame(mode, game, balanceId)
    }

    private fun openGame(mode: PlayOption, game: AggregatorGame, balanceId: Long) {
        // The loaded balance takes precedence over the passed balance id
        val gameBalanceId = balanceInfo?.balanceInfo?.id ?: balanceId
        // Example: balanceInfo id 55 with a passed id of 0 launches with 55. The error path
        // receives the passed id, not 55, so the nickname dialog hands the passed id back to
        // createNickname.
        casinoInteractor.createGame(mode, game, gameBalanceId)
            .applySingleSchedulers()
            .subscribe(
                { result -> showGameWebResult(game, gameBalanceId, result) },
                { error -> handleOpenGameError(mode, game, balanceId, error) }
            ).disposeOnDestroy()
    }

    private fun showGameWebResult(game: AggregatorGame, balanceId: Long, result: AggregatorWebResult) {
        // An empty URL is treated as a failed launch and shows a generic error.
        if (result.url.isNotEmpty()) {
            // Transfer games also get the balance id and provider id so the view can handle the
            // transfer; other games open directly from the result.
            if (game.needTransfer) {
                viewState.openWebResult(result, balanceId, game.providerId)
            } else {
                viewState.openGameResult(result)
            }
        } else {
            viewState.showError(StatusCodeError(R.string.line_live_error_response))
        }
    }

    private fun onGameAccessError(game: AggregatorGame, throwable: Throwable) {
        handleGameError(throwable, game)
    }

    private fun handleGameError(throwable: Throwable, game: AggregatorGame) {
        when (throwable) {
            is UnauthorizedException -> {
                // For a logged-out user, either report that no demo exists or open the launch view
                // with an empty money pair and loggedIn false.
                if (game.demoNotExists) {
                    viewState.showDemoNotExists()
                } else {
                    viewState.showGameLaunch(game, Pair("", ""), false)
                }
            }
            else -> handleError(throwable)
        }
    }

    private fun handleOpenGameError(
        mode: PlayOption,
        game: AggregatorGame,
        balanceId: Long,
        error: Throwable
    ) {
        // A nickname error opens the nickname dialog. A server error shows its own message, or
        // falls to handleError when the message is null, and all other errors go to handleError.
        when (error) {
            is CreateNicknameException -> viewState.showNicknameDialog(mode, game, balanceId)
            is ServerExceptionWithId ->
                error.message?.let { MessageError(it) }?.let(viewState::showError)
                    ?: handleError(error)
            else -> handleError(error)
        }
    }

    fun checkGameAvailability(game: AggregatorGame) {
        // Both requests must succeed. A failure of either, including an unauthorized balance call,
        // goes to onGameAccessError.
        Single.zip(
            balanceInteractor.getBalance(),
            userInteractor.checkLoginState()
        ) { balance, loggedIn -> balance to loggedIn }
            .map { (balance, loggedIn) -> balance.toBalanceWrapper() to loggedIn }
            .map { (balance, loggedIn) -> (balance to loggedIn).toMoneyPair() }
            .applySingleSchedulers()
            .subscribe(
                { showAuthorizedGame(game, it) },
                { error -> onGameAccessError(game, error) }
            ).disposeOnDestroy()
    }

    private fun showAuthorizedGame(game: AggregatorGame, pair: Pair<Pair<String, String>, Boolean>) {
        viewState.showGameLaunch(game, pair.first, pair.second)
    }

    /**
     * The defaults, an empty country code and id 0, are what handleUserError falls back to when
     * the user lookup fails.
     */
    private fun getAllGames(countryCode: String = "", uuid: Long = 0L) {
        casinoInteractor.getCasinoGames(offset = games.size, category = category, countryCode = countryCode, uuid = uuid)
            .applySingleSchedulers()
            .subscribe(::onGamesLoaded, ::handleError)
            .disposeOnDestroy()
    }

    open fun reloadGames() {
        games = mutableListOf()
        endReached = false
        loadUserAndGames()
    }

    private fun onGamesLoaded(casinoGames: List<FavoriteGame>) {
        // An empty page marks the end without calling onGamesUpdated.
        if (casinoGames.isEmpty()) {
            endReached = true
        } else {
            games.addAll(casinoGames)
            // Subclasses receive the whole accumulated list, not just the new page.
            onGamesUpdated(games)
        }
    }

    open fun onGamesUpdated(games: List<FavoriteGame>) {}

    /**
     * The pair is the user's country code and user id (the same id checkUserAndOpenGame reads).
     */
    private fun loadGamesFromPair(pair: Pair<String, Number>) {
        // The number is widened to Long before being sent as the uuid.
        getAllGames(pair.first, pair.second.toLong())
    }

    /**
     * Every user lookup failure still loads games with no country code and user id 0. A session end
     * is reported to the user first.
     */
    private fun handleUserError(throwable: Throwable) {
        if (throwable is SessionEndException) {
            handleError(throwable)
        }
        getAllGames()
    }

    open fun toggleFavourite(favourite: FavoriteGame) {
        // The request follows the game's current flag, and the flag is flipped only after the
        // server call succeeds.
        if (favourite.isSelected) {
            casinoInteractor.removeFavourite(favourite)
                .applyCompletableSchedulers()
                .subscribe({ onFavouriteRemoved(favourite) }, ::handleFavouriteError)
                .disposeOnDestroy()
        } else {
            casinoInteractor.addFavourite(favourite)
                .applyCompletableSchedulers()
                .subscribe({ onFavouriteAdded(favourite) }, ::handleFavouriteError)
                .disposeOnDestroy()
        }
    }

    private fun onFavouriteAdded(favourite: FavoriteGame) {
        // Analytics are logged only for slots and live casino; other categories add the favourite
        // without logging.
        when (category) {
            GameCategory.SLOTS -> favoriteLogger.logSlotMark()
            GameCategory.LIVE_CASINO -> favoriteLogger.logLiveMark()
            else -> {
            }
        }
        favourite.isSelected = true
        onFavouriteChanged(favourite)
    }

    private fun onFavouriteRemoved(favourite: FavoriteGame) {
        favourite.isSelected = false
        onFavouriteChanged(favourite)
    }

    open fun onFavouriteChanged(favourite: FavoriteGame) {}

    open fun showFavouriteInView(favourite: FavoriteGame) {
        viewState.showFavourite(favourite)
    }

    private fun handleFavouriteError(throwable: Throwable) {
        // An unauthorized favourite action prompts for login instead of showing an error.
        when (throwable) {
            is UnauthorizedException -> viewState.showAuthRequired()
            else -> handleError(throwable)
        }
    }

    fun addShortcut(favourite: FavoriteGame) {
        shortcutManger.createShortcut(favourite.createShortcut())
    }

    private fun Balance.toBalanceWrapper(): WalletBalance {
        return WalletBalance(this, this.currencySymbol)
    }

    private fun Pair<WalletBalance, Boolean>.toMoneyPair(): Pair<Pair<String, String>, Boolean> {
        // Example: a balance whose money is 12.5 with currency symbol "$" and loggedIn true
        // becomes (("12.5", "$"), true).
        return (this.first.balanceInfo.money.toString() to this.first.currencySymbol) to this.second
    }

    private fun FavoriteGame.createShortcut(): ShortcutGame {
        // Only live casino maps to the casino shortcut type, and every other category, slots
        // included, uses the slots type.
        val gameShortcutType = when (category) {
            GameCategory.SLOTS -> ShortcutType.SLOTS
            GameCategory.LIVE_CASINO -> ShortcutType.CASINO
            else -> ShortcutType.SLOTS
        }
        return ShortcutGame(gameShortcutType, this.id, this.name, this.logoUrl)
    }

    fun navigateToLogin() {
        router.navigateTo(AppScreens.LoginScreen())
    }
}
