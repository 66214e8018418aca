/*
 * Presenter for the game categories list: each attach of the view requests the categories from
 * CategoryInteractor, passes them to the view and sends failures to handleError.
 */
package org.melvorix.slots.games.main.categories.presenters

import org.melvorix.slots.games.main.categories.CategoryInteractor
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.games.main.categories.views.GameCategoriesView
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import moxy.InjectViewState

@InjectViewState
class GameCategoriesPresenter(
    private val categoryInteractor: CategoryInteractor,
    router: OneXRouter,
) : BasePresenter<GameCategoriesView>(router) {

    override fun attachView(view: GameCategoriesView) {
        super.attachView(view)
        loadCategories()
    }

    private fun loadCategories() {
        // This runs on every attach, and disposeOnDetach ties the request to the attached view, so
        // each return to the screen starts a new load.
        categoryInteractor.getCategories()
            .applySchedulers()
            .subscribe(viewState::setCategories, ::handleError)
            .disposeOnDetach()
    }
}
