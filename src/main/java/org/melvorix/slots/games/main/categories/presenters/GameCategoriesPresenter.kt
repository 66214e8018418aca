package org.melvorix.slots.games.main.categories.presenters

import org.melvorix.slots.games.main.categories.CategoryInteractor
import com.melvorix.rx.applySchedulers
import n60.CategoriesView
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import moxy.InjectViewState

@InjectViewState
class GameCategoriesPresenter(
    private val categoryInteractor: CategoryInteractor,
    router: OneXRouter,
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
