/*
 * Links the fragment's presenter property to Moxy: the single field entry asks the fragment's
 * createPresenter for a presenter and then stores the presenter Moxy hands back in the fragment's
 * presenter property.
 */
package org.melvorix.slots.casino.jackpot

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `JackpotCasinoFragment$$PresentersBinder` : PresenterBinder<JackpotCasinoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in JackpotCasinoFragment>> {
        return mutableListOf(PresenterFieldBinder())
    }

    inner class PresenterFieldBinder :
        PresenterField<JackpotCasinoFragment>("presenter", null, JackpotCasinoPresenter::class.java) {
        override fun bind(fragmentCasinoSlots: JackpotCasinoFragment, presenter: MvpPresenter<*>) {
            // The cast requires a JackpotCasinoPresenter, and any other presenter type throws
            // here.
            fragmentCasinoSlots.presenter = presenter as JackpotCasinoPresenter
        }

        override fun providePresenter(fragmentCasinoSlots: JackpotCasinoFragment): MvpPresenter<*> {
            return fragmentCasinoSlots.createPresenter()
        }
    }
}
