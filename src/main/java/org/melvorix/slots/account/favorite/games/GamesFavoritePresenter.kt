/*
 * Loads the user's favourite games, login state and game list, and sends the result to a
 * GamesFavoriteView through the Moxy view state. getGames joins the login stream and the
 * favourites stream into a triple. updateViewState then either shows the favourites with their
 * game items or falls back to loadFavoriteGames, which shows the first six games. Attaching a view
 * and a successful deleteAllFavorites both run getGames again. onFirstViewAttach sets the
 * navigation button from the config that was read when the presenter was built. Every subscription
 * is tied to the presenter's lifetime through disposeOnDestroy.
 */
package org.melvorix.slots.account.favorite.games

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.di.WaitDialogManager
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository as CasinoInteractor
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Observable
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import gamemodels.GameInfo
import org.melvorix.slots.account.favorite.games.GamesFavoriteView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.slots.configs.domain.MainConfigRepository
import moxy.InjectViewState
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import org.melvorix.slots.common.NavigationScreen
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.slots.util.AuthUtils
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.toSingleSafe

@InjectViewState
class GamesFavoritePresenter(
    private val userInteractor: UserInteractor,
    private val casinoInteractor: CasinoInteractor,
    waitDialogManager: WaitDialogManager,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: org.melvorix.slots.util.SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    router: org.melvorix.ui_common.router.OneXRouter
) : BaseGamesPresenter<GamesFavoriteView>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router
) {

    /**
     * Read once when the presenter is built; updateSoundState and isBonusEnabled both use this
     * same object.
     */
    private val config = mainConfigRepository.getConfig()

    /** Game images are addressed through the casino URL source (GameItem's second argument). */
    private val baseUrl get() = casinoUrlDataSource

    private val pendingGameProvider get() = pendingGameStorage

    /** The "to the games" button follows GamesTitle, the games-list flag (as Settings.isBonusEnabled). */
    private fun Settings.isNavigationVisible(): Boolean = gamesTitle

    fun getGames() {
        // combineLatest emits only after both sources have emitted. Each source's error is
        // replaced with false or two empty lists, so one failing request still updates the screen.
        // Example: a logged-in user whose favourites request fails yields (true, [], []), which
        // leads to the six-game fallback.
        Observable.combineLatest(
            userInteractor.isAuthorized().toObservable().onErrorReturn { false },
            userManager
                .withUserIdObservable { token, lang -> torsaRiaFavoritesManager.getFavorites(token, lang) }
                .onErrorReturn { emptyList<FavoriteGame>() to emptyList<GameInfo>() },
            { isAuthorized: Boolean, games: Pair<List<FavoriteGame>, List<GameInfo>> ->
                Triple(
                    isAuthorized,
                    games.first,
                    games.second.map { GameItem(it, baseUrl) }
                )
            }
        )
            .applyObservableSchedulers()
            .subscribe(
                { models: Triple<Boolean, List<FavoriteGame>, List<GameItem>> ->
                    val (isAuthorized, favorites, games) = models
                    // The triple is unpacked in the order it was built: login flag, raw
                    // favourites, then the mapped game items.
                    updateViewState(isAuthorized, favorites, games)

                },
                { t: Throwable -> handleError(t) }
            )
            .disposeOnDestroy()
    }

    private fun updateViewState(
        isAuthorized: Boolean,
        games: List<FavoriteGame>, //games - this is favorites
        topGames: List<GameItem>
    ) {
        // The delete menu item follows only whether favourites exist, not the login state.
        viewState.showEmptyState(isAuthorized, games.isNotEmpty())
        viewState.setDeleteVisible(games.isNotEmpty())
        // Only a logged-in user with at least one favourite gets the favourite list; for example
        // (false, [f1]) still takes the fallback.
        if (isAuthorized && games.isNotEmpty()) {
            viewState.showGames(topGames)
            // The fragment's showGames clears the adapter's favourite marks, so showFavorites has
            // to come after it; swapping the two calls would wipe the marks.
            viewState.showFavorites(games)
        } else {
            loadFavoriteGames()
        }
    }

    // Without favourites the first six games are shown instead
    private fun loadFavoriteGames() {
        // take(6) keeps at most six games; a shorter list is shown in full.
        torsaRiaManager.getGames().toSingleSafe()
            .applySingleSchedulers()
            .map { games -> games.take(6).map { GameItem(it, baseUrl) } }
            .subscribe(viewState::showGames, ::handleError)
            .disposeOnDestroy()
    }

    fun openGamesScreen() {
        router.navigateTo(NavigationScreen(BottomNavigationFragment.StartScreen.GAMES))
    }

    private fun updateSoundState() {
        // The button's visibility comes from the gamesTitle flag of the config.
        val visible = config.isNavigationVisible()
        viewState.setNavigationVisible(visible)
    }

    override fun onViewStateReset() {
        super.onViewStateReset()
        // Passing true for both flags sends the fragment to its branch that hides the empty-state
        // texts.
        viewState.showEmptyState(isAuthorized = true, hasFav = true)
    }

    override fun isBonusEnabled(): Boolean {
        return config.isBonusEnabled()
    }

    override fun attachView(view: GamesFavoriteView) {
        super.attachView(view)
        // This runs on every attach, not just the first one; the fragment also calls getGames from
        // onResume.
        getGames()
    }

    override fun onFirstViewAttach() {
        // Runs once per presenter, so the navigation button is set up only on the first attach.
        updateSoundState()
    }

    fun openPendingGame() {
        // A gameId of -1 means nothing is pending.
        val (gameId, name) = pendingGameProvider.getPendingGame()
        // The pending game is opened and then cleared only for a logged-in user, so a logged-out
        // user keeps it for a later resume.
        if (gameId != -1 && AuthUtils.isLoggedIn()) {
            openGame(TorsaRiaTypeCommon.fromGameId(gameId), name.orEmpty())
            pendingGameProvider.clearPendingGame()
        }
    }

    fun deleteAllFavorites() {
        val subscription = casinoInteractor
            .deleteAllFavorites()
            .applyCompletableSchedulers()
            .subscribe(
                { getGames() },
                { e: Throwable -> handleError(e) }
            )
        subscription.disposeOnDestroy()
    }
}
