/*
 * Lets Moxy fill GamesMainFragment's presenter property. The single PresenterField it lists
 * creates the presenter with the fragment's providePresenter and writes it back in bind, casting
 * it to GamesMainPresenter.
 */
package org.melvorix.slots.feature.games.presentation.games

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GamesMainFragment$$PresentersBinder` :
    PresenterBinder<GamesMainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GamesMainFragment>> {
        // The capacity of 1 matches the one presenter field added below.
        val presenterBindings = ArrayList<PresenterField<in GamesMainFragment>>(1)
        presenterBindings.add(
            PresenterBinding()
        )
        return presenterBindings
    }

    inner class PresenterBinding() :
        PresenterField<GamesMainFragment>(
            "presenter",
            null,
            GamesMainPresenter::class.java
        ) {
        override fun bind(
            target: GamesMainFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter =
                presenter as GamesMainPresenter
        }

        override fun providePresenter(target: GamesMainFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
