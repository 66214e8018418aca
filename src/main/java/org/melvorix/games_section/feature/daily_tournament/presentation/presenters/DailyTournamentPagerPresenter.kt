/*
 * Loads the daily tournament item whenever an ItemView attaches and passes it to showItem, and
 * forwards two navigation actions to the router: opening a banner screen and closing all screens.
 * Load errors go to the base presenter's handleError.
 */
package org.melvorix.games_section.feature.daily_tournament.presentation.presenters

import common.model.GameInfo as AppSettingsManager
import tournament.daily.DailyTournamentInteractor
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import screens.BannerdayFragment
import tournamentmodels.TournamentItem
import ui.presenter.views.ItemView

@InjectViewState
class DailyTournamentPagerPresenter(
    private val interactor: DailyTournamentInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<ItemView>(errorHandler) {

    override fun attachView(view: ItemView) {
        super.attachView(view)

        // Runs on every attach, not just the first, so each reattach starts a new load; its
        // subscription is tied to destroy rather than detach.
        interactor.loadTournamentItem()
            .applySingleSchedulers()
            .subscribe(this::showTournamentItem, this::handleError)
            .disposeOnDestroy()
    }

    private fun showTournamentItem(item: TournamentItem) {
        viewState.showItem(item)
    }

    fun openBanner() {
        // With sportId 5, the key is the constant, an underscore, then 5.
        router.navigateTo(BannerdayFragment("${BANNERDAY}_${appSettingsManager.sportId}"))
    }

    fun close() {
        router.closeAll()
    }

    companion object {
        private const val BANNERDAY = "banner_1xGames_day"
    }
}
