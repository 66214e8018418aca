/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields returns one binding for the
 * field named "presenter". Its providePresenter asks the fragment to build the presenter, and its
 * bind casts and stores it.
 */
package org.melvorix.slots.games.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GamesMainFragment$$PresentersBinder` : PresenterBinder<GamesMainFragment>() {
    inner class PresenterBinding : PresenterField<GamesMainFragment>("presenter", null,
            GamesMainPresenter::class.java) {
        public override fun bind(target: GamesMainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GamesMainPresenter
        }

        public override fun providePresenter(target: GamesMainFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in GamesMainFragment>> {
        return mutableListOf(PresenterBinding())
    }
}
