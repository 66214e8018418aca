/*
 * Tells Moxy how to fill MainCasinoFragment's presenter field. Its single PresenterField first
 * asks the fragment for a CasinoPresenter through providePresenter. It then writes that instance
 * back into the fragment's presenter property in bind.
 */
package org.melvorix.slots.casino.maincasino.presenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainCasinoFragment$$PresentersBinder` : PresenterBinder<MainCasinoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainCasinoFragment>> {
        val presenterFields = ArrayList<PresenterField<in MainCasinoFragment>>(1)
        presenterFields.add(CasinoPresenterField())
        return presenterFields
    }

    inner class CasinoPresenterField : PresenterField<MainCasinoFragment?>(
        "presenter", null, CasinoPresenter::class.java
    ) {
        override fun bind(target: MainCasinoFragment?, presenter: MvpPresenter<*>?) {
            // The cast relies on the fragment's providePresenter, which returns
            // presenterLazy.get() typed as CasinoPresenter.
            target!!.presenter = presenter as CasinoPresenter
        }

        override fun providePresenter(delegateTarget: MainCasinoFragment?): MvpPresenter<*> {
            return delegateTarget!!.providePresenter()
        }
    }
}
