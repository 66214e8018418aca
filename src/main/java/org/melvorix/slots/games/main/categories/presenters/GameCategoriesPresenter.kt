package org.melvorix.slots.games.main.categories.presenters

import j60.CategoryInteractor
import la0.applySchedulers
import n60.CategoriesView
import org.melvorix.ui_common.router.Router
import p40.BasePresenter
import moxy.InjectViewState

@InjectViewState
class GameCategoriesPresenter(
    private val categoryInteractor: CategoryInteractor,
    router: Router,
) : BasePresenter<CategoriesView>(router) {

    /**
     * Categories are reloaded on every attach, not only the first. Failures are passed to
     * handleError.
     */
    override fun attachView(view: CategoriesView) {
        super.attachView(view)
        loadCategories()
    }

    private fun loadCategories() {
        categoryInteractor.getCategories()
            .applySchedulers()
            .subscribe(viewState::showCategories, ::handleError)
            .connect()
    }
}
