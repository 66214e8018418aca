/*
 * Connects SlotsCashbackFragment with Moxy through one presenter field. Moxy uses that field to
 * get a CashbackPresenter from the fragment's createPresenter and to write it into the fragment's
 * presenter property.
 */
package org.melvorix.slots.feature.cashback.slots.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter

class `SlotsCashbackFragment$$PresentersBinder` :
    PresenterBinder<SlotsCashbackFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SlotsCashbackFragment>> {
        return mutableListOf<PresenterField<in SlotsCashbackFragment>>().apply {
            add(CashbackPresenterField())
        }
    }

    inner class CashbackPresenterField :
        PresenterField<SlotsCashbackFragment>(
            "presenter",
            null,
            CashbackPresenter::class.java
        ) {

        override fun bind(
            target: SlotsCashbackFragment,
            presenter: MvpPresenter<*>
        ) {
            // This cast holds because providePresenter returns the CashbackPresenter made by
            // createPresenter.
            target.presenter = presenter as CashbackPresenter
        }

        override fun providePresenter(target: SlotsCashbackFragment): MvpPresenter<*> {
            return target.createPresenter()
        }
    }
}
