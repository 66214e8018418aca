/*
 * Connects BingoFragment to its presenter: it declares one field named "presenter" with no tag,
 * creates the instance through the fragment's providePresenter, and assigns it back after a cast
 * to BingoPresenter.
 */
package org.melvorix.slots.games.promo.bingo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BingoFragment$$PresentersBinder` : PresenterBinder<BingoFragment>() {
    inner class PresenterFieldBinding :
            PresenterField<BingoFragment>("presenter", null, BingoPresenter::class.java) {
        override fun bind(target: BingoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BingoPresenter
        }

        override fun providePresenter(delegateTarget: BingoFragment) = delegateTarget.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BingoFragment>> {
        return ArrayList<PresenterField<in BingoFragment>>(1).apply { add(PresenterFieldBinding()) }
    }
}
