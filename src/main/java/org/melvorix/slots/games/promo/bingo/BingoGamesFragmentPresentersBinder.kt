/*
 * Connects BingoGamesFragment to a BingoPresenter: it declares one field named "presenter" with no
 * tag, the fragment's providePresenter creates the instance, and bind stores it in the fragment
 * after a cast.
 */
package org.melvorix.slots.games.promo.bingo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BingoGamesFragment$$PresentersBinder` : PresenterBinder<BingoGamesFragment>() {
    inner class PresenterFieldBinding :
            PresenterField<BingoGamesFragment>("presenter", null, BingoPresenter::class.java) {
        override fun bind(target: BingoGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BingoPresenter
        }

        override fun providePresenter(delegateTarget: BingoGamesFragment) = delegateTarget.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BingoGamesFragment>> {
        // Capacity one matches the single presenter field the fragment exposes.
        return ArrayList<PresenterField<in BingoGamesFragment>>(1).apply { add(PresenterFieldBinding()) }
    }
}
