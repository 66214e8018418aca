/*
 * Tells the Moxy library how to attach an ActivationRestorePresenter to ActivationRestoreFragment.
 * It declares one presenter field, named presenter, with no tag. The field's instance comes from
 * the fragment's providePresenter and is written back into the fragment's presenter property.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActivationRestoreFragment$$PresentersBinder` : PresenterBinder<org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment>() {
    override fun getPresenterFields(): List<PresenterField<in org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment>> {
        // The capacity of 1 matches the single presenter field declared below.
        val presenters = ArrayList<PresenterField<in org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment>>(1)

        presenters.add(PresenterFieldBinding())

        return presenters
    }

    inner class PresenterFieldBinding : PresenterField<org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment>(
            "presenter",
            null,
            ActivationRestorePresenter::class.java
    ) {
        override fun bind(
                target: org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment,
                presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a different presenter type is passed in.
            target.presenter = presenter as ActivationRestorePresenter
        }

        override fun providePresenter(delegated: org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment): MvpPresenter<*> {
            // Delegates creation to the fragment, so its injected factory and router are used.
            return delegated.providePresenter()
        }
    }
}
