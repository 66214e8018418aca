package org.melvorix.slots.account.cashback.slots

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.cashback.slots.presenter.CashbackPresenter

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected Lazy) and is cast back to CashbackPresenter in bind.
 */
open class `SlotsCashbackFragment$$PresentersBinder` : PresenterBinder<SlotsCashbackFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<SlotsCashbackFragment>("presenter", null, CashbackPresenter::class.java) {
        override fun bind(target: SlotsCashbackFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CashbackPresenter
        }

        override fun providePresenter(delegateTarget: SlotsCashbackFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in SlotsCashbackFragment>> =
        mutableListOf(PresenterFieldBinding())
}
