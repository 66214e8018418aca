package org.melvorix.slots.feature.games.presentation.categories.fragments

import java.util.ArrayList
import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of GameCategoriesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `GameCategoriesFragment$$PresentersBinder` : PresenterBinder<GameCategoriesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GameCategoriesFragment>> {
        val result = ArrayList<PresenterField<in GameCategoriesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<GameCategoriesFragment>("presenter", null, GameCategoriesPresenter::class.java) {
        override fun bind(target: GameCategoriesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GameCategoriesPresenter
        }

        override fun providePresenter(delegateTag: GameCategoriesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
