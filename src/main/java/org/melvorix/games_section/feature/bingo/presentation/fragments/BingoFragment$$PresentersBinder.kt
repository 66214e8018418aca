/*
 * Lets Moxy manage the presenter property of BingoFragment: getPresenterFields returns a list with
 * one binding. Through that binding Moxy gets a presenter from the fragment's providePresenter and
 * then stores it in the fragment's presenter field.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.games_section.feature.bingo.presentation.presenters.BingoPresenter

class `BingoFragment$$PresentersBinder` : PresenterBinder<BingoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BingoFragment>> {
        val list = java.util.ArrayList<PresenterField<in BingoFragment>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding : PresenterField<BingoFragment>(
        "presenter", null, BingoPresenter::class.java
    ) {
        override fun bind(target: BingoFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the supplied presenter is not a
            // BingoPresenter.
            target.presenter = presenter as BingoPresenter
        }

        override fun providePresenter(target: BingoFragment): MvpPresenter<*> = target.providePresenter()
    }
}
