/*
 * Tells Moxy how to create and attach the fragment's single presenter. One PresenterField names
 * the presenter property, builds the presenter through the fragment's providePresenter and assigns
 * it back with a cast.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.email

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `EmailRegistrationFragment$$PresentersBinder` : PresenterBinder<EmailRegistrationFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in EmailRegistrationFragment>> {
        val presenterBindings: ArrayList<PresenterField<EmailRegistrationFragment>> = ArrayList(1)
        presenterBindings.add(EmailPresenterField())
        return presenterBindings
    }

    public inner class EmailPresenterField() :
            PresenterField<EmailRegistrationFragment>("presenter", null, EmailRegistrationPresenter::class.java) {
        public override fun bind(target: EmailRegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.presenter = presenter as EmailRegistrationPresenter
        }

        public override fun providePresenter(delegateTarget: EmailRegistrationFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
