/*
 * Connects Moxy to NumberRegistrationFragment's single presenter property. Moxy gets the one
 * PresenterField, creates the presenter through the fragment's providePresenter, then calls bind
 * to store it in the fragment's presenter field.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.number

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `NumberRegistrationFragment$$PresentersBinder` :
    PresenterBinder<NumberRegistrationFragment>() {
    inner class PresenterFieldBinding :
        PresenterField<NumberRegistrationFragment>(
            "presenter",
            null,
            NumberRegistrationPresenter::class.java
        ) {
        override fun bind(fragment: NumberRegistrationFragment, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy passes the presenter that providePresenter created for this
            // field.
            fragment.presenter = presenter as NumberRegistrationPresenter
        }

        override fun providePresenter(fragment: NumberRegistrationFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in NumberRegistrationFragment>> =
        ArrayList<PresenterField<in NumberRegistrationFragment>>(1).apply {
            add(PresenterFieldBinding())
        }


}
