package com.drarorix.gamesui.features.games.presenters

import android.view.MenuItem
import app.games.state.GamesInfoCache
import app.ixtebex.actions.SortedGameTypesProvider
import app.ixtebex.actions.SpecialActionChecker
import app.rx.utils.applySingleSchedulers
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics
import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import support.views.SupportMenuView

/**
 * The games screen's bottom menu (TorsaRiaFragment). The promo tab shows when the game list holds
 * promo types (the list the promo screen shows), the cash back tab when it holds the special
 * action; the screen then gets its start tab through showMenuBadge, which also installs its tab
 * listener. Tab clicks go back to the screen and to the games analytics.
 */
@InjectViewState
class TorsaRiaPresenter(
    private val userInteractor: UserInteractor,
    private val torsaRiaAnalytics: TorsaRiaAnalytics,
    private val specialActionChecker: SpecialActionChecker,
    private val sortedGameTypesProvider: SortedGameTypesProvider,
    private val gamesInfoCache: GamesInfoCache,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<SupportMenuView>(errorHandler) {

    private var screenId: Int = 0

    /**
     * The tab to open first (0: none). No source tells new games apart here, so the start tab is
     * opened as the regular one.
     */
    fun setScreenId(id: Int) {
        screenId = id
        Single.zip(
            sortedGameTypesProvider.getSortedGameTypes().map { it.isNotEmpty() },
            specialActionChecker.hasSpecialAction(),
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { showPromo, showCashback -> showPromo to showCashback }
        )
            .applySingleSchedulers()
            .subscribe({ (showPromo, showCashback) ->
                viewState.setMenuState(showPromo, showCashback)
                viewState.showMenuBadge(false, screenId)
            }, {
                handleError(it)
                viewState.showMenuBadge(false, screenId)
            })
            .disposeOnDestroy()
    }

    fun selectMenuItem(item: MenuItem, isNewGames: Boolean) {
        viewState.setMenuItemChecked(item, isNewGames)
    }

    fun trackEvent(event: TorsaRiaEventType) {
        torsaRiaAnalytics.trackEvent(event)
    }
}
