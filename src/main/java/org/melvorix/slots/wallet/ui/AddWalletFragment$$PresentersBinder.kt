/*
 * Tells Moxy how to fill AddWalletFragment's presenter: one field binding named "presenter" with a
 * null tag, which creates the presenter through the fragment's providePresenter and stores it in
 * fragment.presenter.
 */
package org.melvorix.slots.wallet.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.wallet.presenters.AddWalletPresenter

open class `AddWalletFragment$$PresentersBinder` : PresenterBinder<AddWalletFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AddWalletFragment>> =
        ArrayList<PresenterField<in AddWalletFragment>>(1).also { fields ->
            fields.add(PresenterBindingField())
        }

    open inner class PresenterBindingField : PresenterField<AddWalletFragment>(
        "presenter", null,
        AddWalletPresenter::class.java
    ) {

        override fun bind(fragment: AddWalletFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter that is not an
            // AddWalletPresenter.
            fragment.presenter = presenter as AddWalletPresenter
        }

        override fun providePresenter(fragment: AddWalletFragment): MvpPresenter<*> =
            fragment.providePresenter()

    }

}
