package org.melvorix.slots.feature.prises.presentation

import app.content.RuleModel
import app.di.history2.RulesWithBalanceRepository
import app.gamesview2.GamesView
import app.rx.utils.applySingleSchedulers
import com.garretia.feature.info.rules.presentation.models.RuleData
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the current prizes screen, built by app/gamesview2/PrisesPresenterFactory. As in
 * the older twin (prises.PrisesPresenter) the prize rules load once per call and are disposed with
 * the presenter, so a re-attached view still gets the list through viewState.
 */
@InjectViewState
class PrisesPresenter(
    private val rulesRepository: RulesWithBalanceRepository,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<GamesView>(errorHandler) {

    fun loadPrises(ruleData: RuleData) {
        rulesRepository.loadRules(ruleData)
            .applySingleSchedulers()
            .subscribe({ onPrisesLoaded(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun onPrisesLoaded(list: List<RuleModel>) {
        viewState.showGames(list)
    }

    fun openRules(translationId: String) {
        router.navigateTo(AppScreens.RulesScreen(RuleData(translationId)))
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
