/*
 * Drives a casino game list screen. It pages games from CasinoRepository into the shared games
 * list, toggles favourites, and turns a game tap into a launch request whose URL the view opens.
 * onFirstViewAttach starts the first page load and caches walletBalanceInfo. openGame and
 * openModeDialog read that cache when it is set, so their results depend on whether the balance
 * request has finished. Every subscription goes through disposeOnDestroy, and failures fall back
 * to handleError unless a case such as an unauthorized user is handled locally.
 */
package org.melvorix.slots.casino.base

import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.exception.UIResourcesException
import com.melvorix.exception.UIStringException
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.functions.BiFunction
import org.melvorix.games.R
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.casino.base.exceptions.ServerExceptionWithId
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import org.melvorix.slots.common.dialogs.PlayBottomDialog.ModeGame
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.analytics.FavoriteLogger
import org.melvorix.slots.util.analytics.MainScreenLogger
import org.melvorix.slots.util.exceptions.CreateNicknameException
import org.melvorix.slots.util.exceptions.SessionEndException
import org.melvorix.slots.wallet.models.WalletBalanceInfo
import org.melvorix.ui_common.router.OneXRouter

/**
 * Subclasses supply the category and override showGames and onFavoriteUpdated to push results to
 * their view; the base versions do nothing.
 */
abstract class BaseCasinoPresenter<View : BaseCasinoView>(
    protected val userManager: UserManager,
    protected val casinoRepository: CasinoRepository,
    protected val category: CategoryCasinoGames,
    router: OneXRouter
) : BasePresenter<View>(router) {

    /**
     * Set once a page comes back empty; after that loadInitialData does nothing, so paging stops.
     */
    private var allGamesLoaded = false
    /**
     * Accumulates every page fetched so far; its size is the offset of the next page, and the
     * whole list, not just the new page, goes to showGames.
     */
    protected var games: MutableList<AggregatorGameWrapper> = mutableListOf()
    open fun showGames(games: List<AggregatorGameWrapper>) {}
    open fun onFavoriteUpdated(favourite: AggregatorGameWrapper) {}
    /**
     * Balance and currency symbol cached by onFirstViewAttach; stays null when that request fails,
     * including for an unauthorized user.
     */
    var walletBalanceInfo: WalletBalanceInfo? = null

    /**
     * Each call fetches the next page until the end is reached, first asking for the user id and
     * country so the game query can use them.
     */
    open fun loadInitialData() {
        if(!allGamesLoaded){
            val disposable = casinoRepository.getUserIdCountry()
                .applySchedulers()
                .subscribe(
                    { (country, userId) ->
                        loadGames(country, userId)
                    },
                    {
                        // A session end is reported, but the page is still loaded with the default
                        // arguments.
                        if (it is SessionEndException) {
                            handleError(it)
                        }
                        loadGames()
                    }
                )
            disposeOnDestroy(disposable)
        }
    }

    /**
     * The first value of the getUserIdCountry pair arrives here and is passed on as countryCode;
     * if that lookup failed, the defaults are used. With 20 games held, offset is 20, and a
     * returned page of 20 makes the list 40.
     */
    private fun loadGames(nickname: String = "", userId: Long = 0) {
        val disposable = casinoRepository.getAllGames(
            offset = games.size,
            games = category,
            countryCode = nickname,
            accountId = userId
        ).applySchedulers()
            .subscribe({
                // An empty page means nothing exists past the current offset.
                if (it.isEmpty()) {
                    allGamesLoaded = true
                } else {
                    games.addAll(it)
                    showGames(games)
                }
            }, {
                handleError(it)
            })
        disposeOnDestroy(disposable)
    }

    /**
     * isSelected decides removal or addition; the flag is changed in place only after the server
     * call succeeds, then the subclass is told.
     */
    open fun onFavoriteClicked(favourite: AggregatorGameWrapper) {
        if (favourite.isSelected) {
            val disposable = casinoRepository.removeFavorite(favourite.id)
                .applySchedulers()
                .subscribe({
                    favourite.isSelected = false
                    onFavoriteUpdated(favourite)
                }, {
                    onFavoriteClickErrorReceived(it)
                })
            disposeOnDestroy(disposable)
        } else {
            val disposable = casinoRepository.addFavorite(favourite.id)
                .applySchedulers()
                .subscribe({
                    // Only slots and live casino additions are logged; removals are never logged.
                    when (category) {
                        CategoryCasinoGames.SLOTS -> FavoriteLogger.logSlotMark()
                        CategoryCasinoGames.LIVE_CASINO -> FavoriteLogger.logLiveMark()
                        else -> {
                            //не нужно отправлять в аналитику
                        }
                    }
                    favourite.isSelected = true
                    onFavoriteUpdated(favourite)
                }, {
                    onFavoriteClickErrorReceived(it)
                })
            disposeOnDestroy(disposable)
        }
    }

    private fun onFavoriteClickErrorReceived(it: Throwable) {
        if (it is UnauthorizedException) {
            viewState.showUnauthorized()
        } else {
            handleError(it)
        }
    }

    /**
     * Called after showCreateNicknameDialog: the nickname is created for the game's provider with
     * progress shown during the request, then the game is opened again with the same userId.
     */
    fun onNicknameEntered(nickname: String, mode: ModeGame, game: AggregatorGame, userId: Long) {
        val disposable = casinoRepository
            .createNickname(userId, game.providerId, nickname)
            .applySchedulers()
            .setStartTerminateWatcher { viewState.showProgress(it) }
            .subscribe({
                openGame(mode, game, userId)
            }, {
                handleError(it)
            })
        disposeOnDestroy(disposable)
    }

    /**
     * A user id of -1 or an unauthorized error both open the game with 0 as the balance id instead
     * of failing.
     */
    fun onGameClicked(mode: ModeGame, game: AggregatorGame) {
        val disposable = casinoRepository.getUserIdCountry()
            .applySchedulers()
            .subscribe({ (_, userId) ->
                MainScreenLogger.logGameModeClick(mode)
                if (userId == -1L) {
                    openGame(mode, game, 0)
                } else {
                    openGame(mode, game, userId)
                }
            }, {
                if (it is UnauthorizedException) {
                    openGame(mode, game, 0)
                } else {
                    handleError(it)
                }
            })
        disposeOnDestroy(disposable)
    }

    private fun openGame(mode: ModeGame, game: AggregatorGame, balanceId: Long) {
        // The cached wallet balance id wins: with walletBalanceInfo holding id 7 and balanceId 42,
        // the game opens with 7; with no cache, with 42.
        val id: Long = walletBalanceInfo?.balanceInfo?.id ?: balanceId
        val disposable = casinoRepository.openGame(mode == ModeGame.FREE, game, id)
            .applySchedulers()
            .subscribe({
                if (it.url.isNotEmpty()) {
                    // Such games also pass the balance id and provider id to the view along with
                    // the result.
                    if (game.isNeedTransfer) {
                        viewState.openWebGameWithBalance(it, id, game.providerId)
                    } else {
                        viewState.openWebGame(it)
                    }
                } else {
                    viewState.showError(UIResourcesException(R.string.line_live_error_response))
                }
            }, {
                // A CreateNicknameException leads to the nickname dialog with the original
                // balanceId rather than the resolved id; a server error carrying a message shows
                // that message directly.
                when (it) {
                    is CreateNicknameException -> viewState.showCreateNicknameDialog(mode, game, balanceId)
                    is ServerExceptionWithId -> {
                        val message = it.message
                        if (message != null) {
                            viewState.showError(UIStringException(message))
                        } else {
                            handleError(it)
                        }
                    }
                    else -> {
                        handleError(it)
                    }
                }
            })
        disposeOnDestroy(disposable)
    }

    /**
     * lastBalance and primaryCurrencySymbol are combined into one value, but when
     * walletBalanceInfo is already cached its amount and symbol are formatted instead of the fresh
     * ones.
     */
    fun openModeDialog(game: AggregatorGame) {
        val disposable = userManager.lastBalance()
            .zipWith(userManager.primaryCurrencySymbol(),
                BiFunction { balanceInfo: BalanceInfo, currencySymbol: String ->
                    WalletBalanceInfo(balanceInfo, currencySymbol)
                }
            ).map {
                walletBalanceInfo?.let { localBalanceInfo ->
                    AppUtils.formatCurrency(
                        localBalanceInfo.balanceInfo.money,
                        localBalanceInfo.currencySymbol
                    )
                } ?: AppUtils.formatCurrency(it.balanceInfo.money, it.currencySymbol)
            }
            .applySchedulers()
            .subscribe(
                {
                    viewState.showPlayDialog(game, it, AuthUtils.isLoggedIn())
                },
                {
                    handleGameError(it, game)
                }
            )
        disposeOnDestroy(disposable)
    }

    /**
     * For an unauthorized user, a game without a demo requires login; otherwise the play dialog
     * opens with an empty balance string and auth false.
     */
    private fun handleGameError(it: Throwable, game: AggregatorGame) {
        if (it is UnauthorizedException) {
            if (game.isDemoNotExists) {
                viewState.showLoginRequired()
            } else {
                viewState.showPlayDialog(game, "", false)
            }
        } else {
            handleError(it)
        }
    }

    /**
     * Starts the first page load and caches the balance; an unauthorized error is ignored, so
     * walletBalanceInfo stays null.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInitialData()
        val disposable = userManager.lastBalance()
            .zipWith(userManager.primaryCurrencySymbol(),
                BiFunction { balanceInfo: BalanceInfo, currencySymbol: String ->
                    WalletBalanceInfo(balanceInfo, currencySymbol)
                }
            ).applySchedulers()
            .subscribe(
                {
                    walletBalanceInfo = it
                },
                {
                    if(it is UnauthorizedException){
                        //ignore
                    }else{
                        handleError(it)
                    }
                }
            )
        disposeOnDestroy(disposable)
    }
}
