/*
 * Base presenter for the game-list screens: on first attach it fills the list with loading
 * placeholders, lets a subclass reset its views, then loads the real games, and on every attach it
 * reloads favourites. A game tap either starts a native game, asks for a wallet before a web game,
 * or, for a signed-out player, stores the game as pending and shows the auth screen. Favourite
 * toggles call add or remove on the favourites manager and push the returned list to the view.
 * Each subscription goes through addToDisposable.
 */
package org.melvorix.slots.games.base

import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.FavoriteLogger
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException

abstract class BaseGamesPresenter<View : BaseGamesView>(
    protected val torsaRiaManager: TorsaRiaManager,
    protected val torsaRiaFavoritesManager: TorsaRiaFavoritesManager,
    protected val userManager: UserManager,
    protected val appSettingsManager: AppSettingsManager,
    protected val casinoUrlDataSource: CasinoUrlDataSource,
    protected val test: TestPrefsRepository,
    private val featureGamesManager: FeatureGamesManager,
    protected val slotsPrefsManager: SlotsPrefsManager,
    protected val waitDialogManager: WaitDialogManager,
    router: OneXRouter,
) : BasePresenter<View>(router) {

    /**
     * Defaults to false; subclasses override this and the two flags below to turn screen features
     * on.
     */
    open val isCasinoEnabled: Boolean
        get() = false

    /**
     * Whether the games list shows its titles and favourite marks (the GamesAdapter flag); off
     * unless a screen turns it on from its config (GamesTitle). The screens name it differently.
     */
    open fun isBonusEnabled(): Boolean = false

    open fun isFeatureEnabled(): Boolean = false

    open fun isConfigFlagEnabled(): Boolean = false

    /**
     * The game a signed-out player tapped; the screens open it after sign-in (openPendingGame).
     */
    protected val pendingGameStorage = PendingGameStorage()

    /**
     * Joins the two strings with no separator, so any slash between them must already be part of
     * one of the values.
     */
    val gamesUrl: String
        get() = appSettingsManager.getApiToken() + casinoUrlDataSource.getSquarePreviewUrl()

    /**
     * The manager returns a pair of favourites and results; only the first half reaches the view.
     */
    private fun getFavouriteGames() {
        userManager.withUserIdSingle { token, userId ->
            torsaRiaFavoritesManager.loadFavoriteResults(token, userId)
                .toSingleSafe()
        }
            .onErrorResumeNext {
                // An UnauthorizedException becomes an empty pair, so a signed-out player sees no
                // favourite marks instead of an error. Any other error still goes to the error
                // handler.
                if (it !is UnauthorizedException) {
                    return@onErrorResumeNext Single.error(it)
                }
                return@onErrorResumeNext Single.just(emptyList<FavoriteGame>() to emptyList<GpResult>())
            }
            .map { it.first }
            .applySchedulers()
            .subscribe(
                { favouriteGames ->
                    viewState.setFavouriteGames(favouriteGames)
                },
                {
                    if (it is UnauthorizedException) return@subscribe

                    handleError(it)
                }
            )
            .addToDisposable()
    }

    /**
     * Each emission replaces the whole list, including the placeholders set on first attach. An
     * unauthorised error leaves the placeholders in place without showing an error.
     */
    private fun getGames() {
        torsaRiaManager.getGames()
            .toObservableV2()
            .map { it.map { GameItem(it, casinoUrlDataSource) } }
            .applySchedulers()
            .subscribe(
                { viewState.setGames(it) },
                {
                    if (it !is UnauthorizedException) {
                        handleError(it)
                    }
                }
            )
            .addToDisposable()
    }

    /**
     * A QuietLogoutException makes the view handle logout instead of showing an error; every other
     * failure goes through the shared error handler.
     */
    private fun onFavoriteClickErrorReceived(e: Throwable) {
        if (e is QuietLogoutException) {
            viewState.onLogoutRequired()
        } else {
            handleError(e)
        }
    }

    private fun showWalletChoice(wallets: List<WalletForGame>, gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        // The wallet count picks the flow. For example, a single wallet with id 7 opens straight
        // away as openSingleWallet(7, gameTypeId), while two or more open the choice dialog.
        when (wallets.size) {
            0 -> viewState.showNoWallets()
            1 -> viewState.openSingleWallet(wallets[0].walletId, gameType.gameTypeId)
            else -> viewState.showWalletsDialog(wallets, gameType.gameTypeId)
        }
    }

    /**
     * Calls getFavoriteGames with the game id; the list it returns replaces the view's favourites,
     * as after an add.
     */
    private fun removeFavoriteGame(gameId: Int) {
        userManager.withTokenSingle { token ->
            torsaRiaFavoritesManager.getFavoriteGames(token, gameId).toSingleSafe()
        }
            .applySchedulers()
            .subscribe(
                { viewState.setFavouriteGames(it) },
                this::onFavoriteClickErrorReceived
            )
            .addToDisposable()
    }

    private fun addFavoriteGame(gameId: Int) {
        userManager.withTokenSingle { token ->
            torsaRiaFavoritesManager.addFavorite(token, gameId).toSingleSafe()
        }
            .applySchedulers()
            .subscribe(
                {
                    // Only a successful add is logged; removals are not.
                    FavoriteLogger.logGamesMark()
                    viewState.setFavouriteGames(it)
                },
                this::onFavoriteClickErrorReceived
            )
            .addToDisposable()
    }

    /**
     * isFavorite is the state before the tap: true removes the game, false adds it.
     */
    fun onFavoriteClicked(gameId: Int, isFavorite: Boolean) {
        if (isFavorite) {
            removeFavoriteGame(gameId)
        } else {
            addFavoriteGame(gameId)
        }
    }

    fun onTorsaRiaClicked(gameType: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonus? = null) {
        if (AuthUtils.isLoggedIn()) {
            // The open time is saved for both native and web games, before the web flow has picked
            // a wallet.
            saveGameOpenTime(gameType)

            when (gameType) {
                is TorsaRiaTypeCommon.TorsaRiaTypeNative -> {
                    viewState.startSymeMexNative(gameType, gameName, bonus)
                }
                is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> {
                    onWebGameClicked(gameType)
                }
            }
        } else {
            // Only the id and name are stored as pending; the bonus goes to the auth screen but is
            // not kept in pendingGameStorage.
            pendingGameStorage.savePendingGame(gameType.getGameId(), gameName)
            viewState.showAuthScreen(gameType, gameName, bonus)
        }
    }

    /**
     * Opens the game with no bonus.
     */
    fun openGame(gameType: TorsaRiaTypeCommon, gameName: String) = onTorsaRiaClicked(gameType, gameName)

    fun onWebGameClicked(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        // The wait dialog callback is attached to the wallet request; a failed request goes to
        // handleError and no wallet choice is shown.
        featureGamesManager.getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(
                waitDialogManager::showWaitDialog
            )
            .subscribe(
                {
                    showWalletChoice(it, gameType)
                },
                this::handleError
            )
            .addToDisposable()
    }

    fun saveGameOpenTime(gameType: TorsaRiaTypeCommon) {
        // Stores the current epoch time in milliseconds under the game's id.
        slotsPrefsManager.saveValue(gameType.getGameId(), System.currentTimeMillis())
    }

    protected open fun showLoadingPlaceholders() {
        // One shared placeholder item with an unavailable game type
        val placeholder = GpResult(
            emptyList(),
            "",
            TorsaRiaPreviewResponse.GameFlag.NONE,
            TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.GAME_UNAVAILABLE),
            "",
            false
        )
        // All 50 items wrap the same placeholder instance.
        viewState.setGames(
            List(50) {
                GameItem(placeholder)
            }
        )
    }

    override fun onFirstViewAttach() {
        // The order matters: placeholders first so the list is never blank, then the subclass
        // reset, then the load whose result replaces the placeholders.
        super.onFirstViewAttach()
        showLoadingPlaceholders()
        onViewStateReset()
        getGames()
    }

    /**
     * Runs once the placeholders are in and before the games load; screens override it to put
     * their own views into the loading state.
     */
    protected open fun onViewStateReset() {
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Runs on every attach, not only the first, so favourite marks are fetched again whenever
        // a view comes back.
        getFavouriteGames()
    }
}
