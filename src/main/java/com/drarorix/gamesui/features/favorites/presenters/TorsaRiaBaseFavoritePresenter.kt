/*
 * Base presenter that adds or removes favorite games and opens a selected game. A favorite action
 * runs in two steps: onActionSelected stores a pending GameActionsParams and shows progress, then
 * either showPendingGame turns it into a dialog or processPendingGame turns it into an add or
 * remove call. Each of these two steps clears the pending value. Opening a game waits for
 * getLastActions to complete, then sets a one-second lock. It then either navigates to a native
 * game screen or takes the web path, which loads the settings list and opens a bonus screen or
 * shows the empty state. On every attach, the login state is read and used to enable or disable
 * the view's button.
 */
package com.drarorix.gamesui.features.favorites.presenters

import android.os.Handler
import android.os.Looper
import app.balance.BalanceInteractor
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import games.favorites.FavoriteGamesProvider
import app.component.GamesImageLoader
import app.gameactions.ActionIntentProvider
import app.gameactions.GameActionsParams
import settings.ProfileSetting as GameItem
import app.brilarel.IdBonusScreen
import app.brilarel.ScreenFactory
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameKind
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import common.model.TestRepository
import ui.view.ContentView
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class TorsaRiaBaseFavoritePresenter<View : ContentView>(

    private val userInteractor: UserInteractor,
    private val featureGamesManager: GamesImageLoader,
    private val torsaRiaFavoritesManager: FavoriteGamesProvider,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor,
    private val shortcutsNavigationProvider: ActionIntentProvider,
    private val testRepository: TestRepository,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler

) : BasePresenter<View>(errorHandler) {

    /**
     * Set by onActionSelected and cleared by showPendingGame and processPendingGame, so whichever
     * of those runs first consumes it and the other then does nothing.
     */
    private var pendingGame: GameActionsParams? = null

    override fun attachView(view: View) {
        super.attachView(view)
        // This runs on every attach, not only the first, so the button's enabled state is
        // refreshed each time a view is attached.
        checkAuthorization()
    }

    private fun addFavorite(id: Int) {
        userManager.withTokenSingle { token -> torsaRiaFavoritesManager.addFavorite(token, id) }
            .applySingleSchedulers()
            .subscribe({ }, {
                // Timeouts and unknown-host errors do not reach handleError; the view only goes
                // back to its content state.
                if (it is SocketTimeoutException || it is UnknownHostException) {
                    viewState.showContent()
                } else {
                    handleError(it)
                }
            })
            .disposeOnDestroy()
    }

    /**
     * Same flow and error split as addFavorite; only the provider call differs.
     */
    private fun removeFavorite(id: Int) {
        userManager.withTokenSingle { token -> torsaRiaFavoritesManager.removeFavorite(token, id) }
            .applySingleSchedulers()
            .subscribe({ }, {
                if (it is SocketTimeoutException || it is UnknownHostException) {
                    viewState.showContent()
                } else {
                    handleError(it)
                }
            })
            .disposeOnDestroy()
    }

    fun showPendingGame() {
        // run makes the stored params the receiver, so gameId, gameName and gameUrl are read from
        // it.
        pendingGame?.run {
            viewState.showDialog(
                gameId,
                gameName,
                gameUrl,
                shortcutsNavigationProvider
            )
        }
        pendingGame = null
    }

    fun checkAuthorization() {
        userInteractor
            .checkLoginState()
            .applySingleSchedulers()
            .subscribe(
                { onAuthorizationChanged(it) },
                { it.printStackTrace() }
            )
            .disposeOnDestroy()
    }

    private fun onAuthorizationChanged(it: Boolean) = viewState.setButtonEnabled(it)

    fun onActionSelected(id: Int, isFavorite: Boolean, gameUrl: String, gameName: String) {
        // The constructor arguments are positional, so their order has to match GameActionsParams.
        pendingGame = GameActionsParams(isFavorite, id, gameUrl, gameName)
        viewState.showProgress(isFavorite)
    }

    fun processPendingGame() {
        // The stored isActive flag decides the direction, with the same meaning as isFavorite in
        // onFavoriteSelected.
        pendingGame?.run { onFavoriteSelected(gameId, isActive) }
        pendingGame = null
    }

    fun onFavoriteSelected(id: Int, isFavorite: Boolean) {
        // The flag is the current state, so the call toggles it; for example,
        // onFavoriteSelected(7, true) calls removeFavorite(7).
        when (isFavorite) {
            true -> removeFavorite(id)
            false -> addFavorite(id)
        }
    }

    fun onGameSelected(type: GameType, gameName: String) {
        // Selections are dropped silently while the lock from a previous handleFavoriteAction call
        // is still within its one second.
        if (isProcessing) {
            return
        }
        val id = type.getGameId()

        // The id is widened to Long for this call; on error nothing is opened and the error goes
        // to handleError.
        torsaRiaFavoritesManager.getLastActions(id.toLong())
            .applyCompletableSchedulers()
            .subscribe(
                { handleFavoriteAction(id, type, gameName) },
                { handleError(it) }
            )
            .disposeOnDestroy()
    }

    // Blocks repeated selection until the delayed reset below runs
    private var isProcessing = false

    private fun handleFavoriteAction(
        id: Int,
        type: GameType,
        gameName: String
    ) {
        // The lock is set before navigating and is cleared only by the delayed post at the end of
        // this method.
        isProcessing = true
        router.runAction {
            // applySetting runs for both branches, before any navigation.
            featureGamesManager.applySetting(id)
            when (type) {
                is GameType.TorsaRiaTypeNative -> {
                    // A native game that is not available falls back to the web path with the same
                    // id.
                    if (isGameAvailable(GameKind.fromId(id))) {
                        // createScreen can return null, and in that case no navigation happens.
                        ScreenFactory.createScreen(id, gameName, testRepository = testRepository)?.let {
                            router.navigateTo(it)
                        }
                    } else {
                        onGameTypeSelected(GameType.TorsaRiaTypeWeb(id))
                    }
                }
                is GameType.TorsaRiaTypeWeb -> onGameTypeSelected(type)
            }
        }

        // The reset is posted to the main looper and runs after 1000 ms, whatever the navigation
        // did.
        Handler(Looper.getMainLooper())
            .postDelayed({ isProcessing = false }, 1_000)
    }

    /**
     * Only FIVE_DICE_POKER depends on the testRepository flag; every other kind counts as
     * available.
     */
    private fun isGameAvailable(type: GameKind): Boolean = when (type) {
        GameKind.FIVE_DICE_POKER -> testRepository.isBraviVikEnabled()
        else -> true
    }

    private fun onGameTypeSelected(gameType: GameType.TorsaRiaTypeWeb) {
        featureGamesManager
            .getSettingsList()
            .applySingleSchedulers()
            .loadingSingle(viewState::setRefreshing)
            .subscribe({ openGameOrShowEmpty(it, gameType) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun openGameOrShowEmpty(
        it: List<GameItem>,
        gameType: GameType.TorsaRiaTypeWeb
    ) {
        // The list's contents are not used: an empty list shows the empty state, and any non-empty
        // list opens the bonus screen for the web type's game id.
        if (it.isEmpty()) {
            viewState.showEmpty()
        } else {
            router.navigateTo(IdBonusScreen(gameType.getGameId()))
        }
    }

    companion object {}
}
