/*
 * Connects SlotsRegistrationFragment to Moxy's presenter handling. A single binding names the
 * presenter field. When Moxy needs a presenter it calls providePresenter, which defers to the
 * fragment's factory, and it calls bind to store the instance back into the fragment.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.slots

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SlotsRegistrationFragment$$PresentersBinder` : PresenterBinder<SlotsRegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SlotsRegistrationFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<SlotsRegistrationFragment>(
        "presenter",
        null,
        SlotsRegistrationPresenter::class.java
    ) {

        override fun bind(fragment: SlotsRegistrationFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException for any other presenter type.
            fragment.presenter = presenter as SlotsRegistrationPresenter
        }

        override fun providePresenter(fragment: SlotsRegistrationFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
