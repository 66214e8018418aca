/*
 * Binds the presenter of RemoveTwoFactorFragment for Moxy. It declares one field, named
 * "presenter", with no tag and of type RemoveTwoFactorPresenter. Creation is delegated to the
 * fragment's providePresenter, and bind casts the presenter and stores it in the fragment.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.RemoveTwoFactorPresenter

class `RemoveTwoFactorFragment$$PresentersBinder` : PresenterBinder<RemoveTwoFactorFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in RemoveTwoFactorFragment>> {
        // Sized for the single field added on the next line.
        val presenters = ArrayList<PresenterField<in RemoveTwoFactorFragment>>(1)

        presenters.add(RemoveTwoFactorPresenterField())
        return presenters
    }

    inner class RemoveTwoFactorPresenterField : PresenterField<RemoveTwoFactorFragment>(
        "presenter", null, RemoveTwoFactorPresenter::class.java
    ) {
        override fun bind(
            target: RemoveTwoFactorFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field declared RemoveTwoFactorPresenter as its presenter
            // class. It fills the lateinit property that the fragment's click handlers read.
            target.presenter = presenter as RemoveTwoFactorPresenter
        }

        override fun providePresenter(target: RemoveTwoFactorFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
