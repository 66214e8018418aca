/*
 * Links the fragment's presenter field to Moxy: Moxy reads the single field listed by
 * getPresenterFields, gets a new instance from the fragment's providePresenter, and bind stores
 * that instance in the fragment's presenter property.
 */
package org.melvorix.slots.feature.casino.filter.presentation.result

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CasinoResultFilterFragment$$PresentersBinder` :
    PresenterBinder<CasinoResultFilterFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<CasinoResultFilterFragment>("presenter", null, CasinoResultFilterPresenter::class.java) {

        override fun bind(fragment: CasinoResultFilterFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares CasinoResultFilterPresenter as its
            // presenter class.
            fragment.presenter = presenter as CasinoResultFilterPresenter
        }

        override fun providePresenter(fragment: CasinoResultFilterFragment) = fragment.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CasinoResultFilterFragment>> =
        mutableListOf<PresenterField<in CasinoResultFilterFragment>>(PresenterFieldBinding())
}
