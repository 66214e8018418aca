package org.melvorix.slots.account.cashback.games

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.cashback.games.presenters.CashbackPresenter

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected Lazy) and is cast back to CashbackPresenter in bind.
 */
open class `GamesCashBackFragment$$PresentersBinder` : PresenterBinder<GamesCashBackFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<GamesCashBackFragment>("presenter", null, CashbackPresenter::class.java) {
        override fun bind(target: GamesCashBackFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CashbackPresenter
        }

        override fun providePresenter(delegateTarget: GamesCashBackFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in GamesCashBackFragment>> =
        mutableListOf(PresenterFieldBinding())
}
