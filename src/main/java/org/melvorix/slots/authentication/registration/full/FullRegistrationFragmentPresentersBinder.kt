/*
 * Tells the Moxy library that FullRegistrationFragment has exactly one presenter field, presenter,
 * of type FullRegistrationPresenter. Moxy calls providePresenter through this binder to create the
 * instance and bind to assign it to the fragment.
 */
package org.melvorix.slots.authentication.registration.full

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FullRegistrationFragment$$PresentersBinder` :
    PresenterBinder<org.melvorix.slots.authentication.registration.full.FullRegistrationFragment>() {

    /**
     * Named "presenter" with a null tag, and typed as FullRegistrationPresenter.
     */
    private class PresenterFieldBinding : PresenterField<org.melvorix.slots.authentication.registration.full.FullRegistrationFragment>(
        "presenter", null, FullRegistrationPresenter::class.java
    ) {
        override fun bind(
            target: org.melvorix.slots.authentication.registration.full.FullRegistrationFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast matches the class given to this field's constructor.
            target.presenter = presenter as FullRegistrationPresenter
        }

        override fun providePresenter(target: org.melvorix.slots.authentication.registration.full.FullRegistrationFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in org.melvorix.slots.authentication.registration.full.FullRegistrationFragment>> {
        // Capacity 1 matches the single field added below.
        val presenters =
            ArrayList<PresenterField<in org.melvorix.slots.authentication.registration.full.FullRegistrationFragment>>(
                1
            )
        presenters.add(PresenterFieldBinding())
        return presenters
    }
}
