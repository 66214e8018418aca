package org.melvorix.slots.games.main.categories.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.games.main.search.presenters.CategoryGamesResultPresenter

class `CategoryGamesResultFragment$$PresentersBinder` :
        PresenterBinder<CategoryGamesResultFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CategoryGamesResultFragment>> {
        return ArrayList<PresenterField<in CategoryGamesResultFragment>>(1).apply {
            add(CategoryGamesResultPresenterField())
        }
    }

    inner class CategoryGamesResultPresenterField :
            PresenterField<CategoryGamesResultFragment>("presenter", null, CategoryGamesResultPresenter::class.java) {
        override fun bind(target: CategoryGamesResultFragment, presenter: MvpPresenter<*>) {
            // The cast holds only if the presenter came from providePresenter below.
            target.presenter = presenter as CategoryGamesResultPresenter
        }

        /**
         * Delegates to the fragment, which injects its dependencies before returning the
         * presenter.
         */
        override fun providePresenter(delegateTarget: CategoryGamesResultFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
