package org.melvorix.slots.feature.games.presentation.categories.fragments

import java.util.ArrayList
import org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CategoryGamesResultFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CategoryGamesResultFragment$$PresentersBinder` : PresenterBinder<CategoryGamesResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CategoryGamesResultFragment>> {
        val result = ArrayList<PresenterField<in CategoryGamesResultFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CategoryGamesResultFragment>("presenter", null, CategoryGamesResultPresenter::class.java) {
        override fun bind(target: CategoryGamesResultFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CategoryGamesResultPresenter
        }

        override fun providePresenter(delegateTag: CategoryGamesResultFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
