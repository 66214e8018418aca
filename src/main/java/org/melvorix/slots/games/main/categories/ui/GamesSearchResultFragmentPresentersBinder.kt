/*
 * Links GamesSearchResultFragment's presenter field to Moxy. The single PresenterField is named
 * "presenter" and has no tag. Its providePresenter calls the fragment's factory, which runs
 * injection and builds the presenter, and its bind stores the created presenter in the fragment's
 * field.
 */
package org.melvorix.slots.games.main.categories.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.games.main.search.presenters.GamesSearchResultPresenter

class `GamesSearchResultFragment$$PresentersBinder` :
        PresenterBinder<GamesSearchResultFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in GamesSearchResultFragment>> {
        return ArrayList<PresenterField<in GamesSearchResultFragment>>(1).apply {
            add(GamesSearchResultPresenterField())
        }
    }

    inner class GamesSearchResultPresenterField :
            PresenterField<GamesSearchResultFragment>("presenter", null, GamesSearchResultPresenter::class.java) {
        override fun bind(target: GamesSearchResultFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter that is not a
            // GamesSearchResultPresenter.
            target.presenter = presenter as GamesSearchResultPresenter
        }

        override fun providePresenter(delegateTarget: GamesSearchResultFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
