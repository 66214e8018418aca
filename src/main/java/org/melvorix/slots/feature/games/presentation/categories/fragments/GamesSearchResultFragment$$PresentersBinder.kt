/*
 * Connects GamesSearchResultFragment to its Moxy presenter. getPresenterFields returns a single
 * PresenterField for the fragment's presenter property. Moxy uses that field to create the
 * presenter through the fragment's providePresenter, then stores it back into the fragment through
 * bind.
 */
package org.melvorix.slots.feature.games.presentation.categories.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter

class `GamesSearchResultFragment$$PresentersBinder` :
    PresenterBinder<GamesSearchResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GamesSearchResultFragment>> {
        val presenterBindings = ArrayList<PresenterField<in GamesSearchResultFragment>>(1)
        presenterBindings.add(
            PresenterBinding()
        )
        return presenterBindings
    }

    inner class PresenterBinding() :
        PresenterField<GamesSearchResultFragment>(
            "presenter",
            null,
            GamesSearchResultPresenter::class.java
        ) {
        override fun bind(
            target: GamesSearchResultFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast relies on Moxy passing in the presenter made by providePresenter, which
            // returns a GamesSearchResultPresenter.
            target.presenter =
                presenter as GamesSearchResultPresenter
        }

        override fun providePresenter(target: GamesSearchResultFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
