/*
 * Lets Moxy attach a presenter to RegistrationChoiceItemDialog through one field binding. Moxy
 * asks the dialog to build the presenter through providePresenter, then hands the instance back to
 * bind, which stores it in the dialog's presenter property.
 */
package org.melvorix.slots.feature.authentication.registrationChoice.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `RegistrationChoiceItemDialog$$PresentersBinder` : PresenterBinder<RegistrationChoiceItemDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationChoiceItemDialog>> {
        // The capacity of 1 matches the one presenter field that the dialog declares.
        return ArrayList<PresenterField<in RegistrationChoiceItemDialog>>(1).apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<RegistrationChoiceItemDialog>(
            "presenter",
            null,
            RegistrationChoiceItemPresenter::class.java
    ) {

        override fun bind(dialog: RegistrationChoiceItemDialog, presenter: MvpPresenter<*>) {
            // This is an unchecked downcast, so any other MvpPresenter type passed here throws
            // ClassCastException.
            dialog.presenter = presenter as RegistrationChoiceItemPresenter
        }

        override fun providePresenter(dialog: RegistrationChoiceItemDialog): MvpPresenter<*> {
            return dialog.providePresenter()
        }
    }
}
