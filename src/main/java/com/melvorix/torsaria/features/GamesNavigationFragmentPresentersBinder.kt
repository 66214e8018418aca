/*
 * Lets Moxy fill GamesNavigationFragment's presenter field: getPresenterFields lists one field,
 * whose providePresenter asks the fragment's createPresenter for a new presenter and whose bind
 * stores it in the fragment's presenter property.
 */
package com.melvorix.torsaria.features

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GamesNavigationFragment$$PresentersBinder` : PresenterBinder<GamesNavigationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in GamesNavigationFragment>> =
        arrayListOf<PresenterField<in GamesNavigationFragment>>().apply {
            add(GamesNavigationPresenterField())
        }

    inner class GamesNavigationPresenterField : PresenterField<GamesNavigationFragment>(
        "presenter",
        null,
        GamesNavigationPresenter::class.java
    ) {
        /**
         * The cast holds because providePresenter only returns what createPresenter builds.
         */
        override fun bind(target: GamesNavigationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GamesNavigationPresenter
        }

        override fun providePresenter(target: GamesNavigationFragment): MvpPresenter<*> = target.createPresenter()
    }
}
