/*
 * Presenter for the game categories list. Attaching a view starts a category load whose result
 * goes to viewState.showItems, with errors sent to handleError, and the subscription is registered
 * with disposeOnDestroy. Clicking a category logs its title and opens that category's games
 * screen, and back closes all screens.
 */
package org.melvorix.slots.feature.games.presentation.categories.presenters

import app.banner.service.CategoryLoader
import casino.GamesListView
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class GameCategoriesPresenter @Inject constructor(
    private val categoryInteractor: CategoryLoader,
    private val gamesLogger: GamesAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<GamesListView>(errorHandler) {

    /**
     * Loads again on every attach, so each re-attach of a view issues a new request.
     */
    override fun attachView(view: GamesListView) {
        super.attachView(view)
        loadCategories()
    }

    private fun loadCategories() {
        val disposable = categoryInteractor.loadCategories()
            .applySingleSchedulers()
            .subscribe(viewState::showItems, ::handleError)
        disposeOnDestroy(disposable)
    }

    fun onCategoryClicked(categoryId: Int, categoryTitle: String) {
        gamesLogger.logGameCategory(categoryTitle)
        router.navigateTo(AppScreens.CategoryGamesScreen(categoryId, categoryTitle))
    }

    fun onBackClicked() {
        router.closeAll()
    }
}
