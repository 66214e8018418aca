/*
 * Base presenter for game lists that shows favourites and games, opens a tapped game and edits
 * favourites. On the first attach it shows 50 placeholder tiles and then loads the games; on every
 * attach it resubscribes to favourites and drops the previous subscription. Opening a game checks
 * login first: a native game goes to a screen from ScreenFactory, a web game goes to IdBonusScreen
 * only when the settings list is not empty, and a guest gets the game name saved and a login
 * prompt. List loads ignore UnauthorizedException, and favourite edits turn QuietLogoutException
 * into a login prompt.
 */
package org.melvorix.slots.feature.base.presentation.presenter

import app.favorites.FavoritesRepository
import app.di.factory.TorsaRiaFilterInteractor
import app.component.GamesImageLoader
import app.brilarel.IdBonusScreen
import app.brilarel.ScreenFactory
import app.prefs.TestPrefsRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.shortcut.ShortcutGame
import app.shortcut.ShortcutType
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import games.base.GamesView
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import connection.ConnectionObserver
import shortcuts.GameShortcutCreator
import casino.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse.GameFlag as GameLabel
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameInfoType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import app.luckywheel.model.LuckyWheelBonusModel
import org.melvorix.core.data.BonusEnabledTypeResponse
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus

abstract class BaseGamesPresenter<View : GamesView>(
    protected val userInteractor: UserInteractor,
    protected val favoriteInteractor: FavoritesRepository,
    protected val torsaRiaManager: TorsaRiaFilterInteractor,
    protected val userManager: TokenManager,
    private val appSettingsManager: GameInfo,
    protected val casinoUrlDataSource: CasinoUrlDataSource,
    private val test: TestPrefsRepository,
    private val featureGamesManager: GamesImageLoader,
    protected val slotsPrefsManager: GameStorage,
    private val shortcutManger: GameShortcutCreator,
    private val favoriteLogger: FavoriteAnalytics,
    protected val gamesLogger: GamesAnalytics,
    protected val router: NavigationRouter,
    private var testRepository: TestRepository,
    protected val luckyWheelBonusMapper: ConnectionObserver,
    errorHandler: ErrorHandler,
) : BasePresenter<View>(errorHandler) {

    /**
     * Runs on each attach, so favourites reload every time a view attaches, not only the first
     * time.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        loadFavorites()
    }

    fun navigateToAuth() {
        router.navigateTo(AppScreens.LoginScreen())
    }

    /**
     * QuietLogoutException gets a login prompt here instead of going to BasePresenter.handleError,
     * which would show the locked state for it.
     */
    private fun handleFavoriteError(e: Throwable) {
        if (e is QuietLogoutException) viewState.onLoginRequired()
        else handleError(e)
    }


    /**
     * Disposes the previous favourites stream before subscribing again, so repeated attaches keep
     * one live subscription. The view gets the second element of each emitted pair, and
     * UnauthorizedException is dropped without a report.
     */
    open fun loadFavorites() {
        disposeFavorites?.invoke()
        val favoritesSubscription = favoriteInteractor
            .observeFavorites()
            .applyObservableSchedulers()
            .subscribe({ viewState.showFavourites(it.second) }, { if (it !is UnauthorizedException) handleError(it) })
        favoritesSubscription.unsubscribeOnDestroy()
        disposeFavorites = favoritesSubscription::dispose
    }

    /**
     * Holds the dispose call of the current favourites subscription; null until the first
     * loadFavorites.
     */
    private var disposeFavorites: (() -> Unit)? = null

    /**
     * Wraps each game in a GameItem built with casinoUrlDataSource before it reaches the view;
     * UnauthorizedException is ignored rather than handled.
     */
    open fun loadGames() {
        torsaRiaManager
            .getGames()
            .map { list -> list.map { GameItem(it, casinoUrlDataSource) } }
            .applySingleSchedulers()
            .subscribe(viewState::showGames, { if (it !is UnauthorizedException) handleError(it) })
            .unsubscribeOnDestroy()
    }

    open fun isBonusEnabled() : Boolean = false

    /**
     * isFavorite is the game's current state, so true removes and false adds: onFavoriteClicked(7,
     * true) removes game 7.
     */
    fun onFavoriteClicked(gameId: Int, isFavorite: Boolean) = when (isFavorite) {
        true -> removeFromFavorites(gameId)
        false -> addToFavorites(gameId)
    }

    /**
     * Login is checked on every tap. For an authorized user the open is logged and the play time
     * saved before navigating, and for a native game nothing happens if ScreenFactory returns
     * null. For a guest the game name is stored under its id before the login prompt. Errors from
     * the login check go to handleError.
     */
    fun onGameClicked(torsaRiaType: GameType, gameName: String, bonus: LuckyWheelBonusModel) {
        userInteractor.checkLoginState().applySingleSchedulers().subscribe({ isAuthorized ->
            if (isAuthorized) {
                gamesLogger.logGameOpened(gameName)
                saveLastPlayedTime(torsaRiaType)
                when (torsaRiaType) {
                    is GameType.TorsaRiaTypeNative -> {
                        ScreenFactory.createScreen(
                            torsaRiaType.gameType.getGameId(),
                            gameName,
                            bonus.toLuckyWheelBonus(),
                            testRepository
                        )?.let { router.navigateTo(it) }
                    }
                    is GameType.TorsaRiaTypeWeb -> loadGamesByType(torsaRiaType)
                }
            } else {
                saveGameName(torsaRiaType, gameName)
                viewState.onLoginRequired()
            }
        }, this::handleError)
            .unsubscribeOnDestroy()

    }

    /**
     * Navigates only when the settings list is not empty; an empty list shows a balance error.
     * Unlike the list loads, UnauthorizedException here sends the user to the login screen.
     */
    fun loadGamesByType(gameType: GameType.TorsaRiaTypeWeb) {
        featureGamesManager.getSettingsList()
            .applySingleSchedulers()
            .subscribe({
                if (it.isEmpty()) viewState.showBalanceError()
                else router.navigateTo(IdBonusScreen(gameType.getGameId()))
            }, {
                if (it is UnauthorizedException) navigateToAuth()
                else handleError(it)
            })
            .unsubscribeOnDestroy()
    }

    fun saveLastPlayedTime(torsaRiaType: GameType) {
        // Stores the current epoch time in milliseconds under the game's id.
        slotsPrefsManager.saveGameTime(torsaRiaType.getGameId(), System.currentTimeMillis())
    }

    fun saveGameName(torsaRiaType: GameType, gameName: String) {
        slotsPrefsManager.saveGame(torsaRiaType.getGameId(), gameName)
    }

    /**
     * Fills the list with 50 references to one GameItem of the unavailable type, with empty
     * strings and no label, shown until loadGames responds.
     */
    protected open fun showPlaceholders() {
        val placeholders = mutableListOf<GameItem>()
        val placeholder =
            GameItem(GameType.TorsaRiaTypeNative(GameInfoType.GAME_UNAVAILABLE), "", "", GameLabel.NONE)
        for (i in 0 until 50) placeholders.add(placeholder)
        viewState.showGames(placeholders)
    }

    /**
     * Placeholders go first so that they are on screen while loadGames waits for its response.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showPlaceholders()
        loadGames()
    }

    /**
     * Plain concatenation with no separator: a sport name "a" and a preview path "/b" give "a/b".
     */
    fun getCasinoUrl(): String {
        return appSettingsManager.getSportName() + casinoUrlDataSource.getPreviewPath()
    }

    fun addShortcut(favourite: GameItem, type: ShortcutType) {
        shortcutManger.createShortcut(createFavoriteItem(favourite, type))
    }

    /**
     * The game id is widened from Int to Long; the title becomes the shortcut name and the
     * background URL its logo.
     */
    private fun createFavoriteItem(favourite: GameItem, type: ShortcutType): ShortcutGame {

        return ShortcutGame(
            type = type,
            gameId = favourite.type.getGameId().toLong(),
            gameName = favourite.title,
            logoUrl = favourite.backgroundUrl
        )
    }

    /**
     * Calls getCasinoGameFavorites for the id and shows the favourites it returns; errors go
     * through handleFavoriteError.
     */
    private fun removeFromFavorites(gameId: Int) {
        favoriteInteractor.getCasinoGameFavorites(gameId)
            .applySingleSchedulers()
            .subscribe({
                viewState.showFavourites(it)
            }, { handleFavoriteError(it) }).unsubscribeOnDestroy()
    }

    /**
     * Same flow as removal but with getGameFavorites, and a success is also logged to analytics
     * before the view updates.
     */
    private fun addToFavorites(gameId: Int) {
        favoriteInteractor.getGameFavorites(gameId)
            .applySingleSchedulers()
            .subscribe({
                favoriteLogger.logGamesMark()
                viewState.showFavourites(it)
            }, { handleFavoriteError(it) }).unsubscribeOnDestroy()
    }

}

/**
 * The bonus a game screen starts with, from the bonus model the game lists carry (same codes).
 */
private fun LuckyWheelBonusModel.toLuckyWheelBonus() = LuckyWheelBonus(
    bonusId = bonusId,
    bonusType = BonusTypeResponse.fromCode(bonusType.getCode()),
    bonusDescription = bonusDescription,
    gameTypeId = gameTypeId,
    bonusEnabled = BonusEnabledTypeResponse.fromCode(bonusEnabled.getCode()),
    count = count
)
