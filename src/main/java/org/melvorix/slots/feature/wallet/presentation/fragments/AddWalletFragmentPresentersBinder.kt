/*
 * Connects AddWalletFragment to Moxy: the one PresenterField is for the property named presenter.
 * Its providePresenter hands creation to the fragment's own method, and its bind writes the result
 * into that lateinit field.
 */
package org.melvorix.slots.feature.wallet.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.wallet.presenters.AddWalletPresenter

class `AddWalletFragment$$PresentersBinder` : PresenterBinder<AddWalletFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddWalletFragment>> {
        return mutableListOf<PresenterField<in AddWalletFragment>>().apply {
            this += AddWalletPresenterField()
        }
    }

    inner class AddWalletPresenterField : PresenterField<AddWalletFragment>(
        "presenter",
        null,
        AddWalletPresenter::class.java
    ) {
        /**
         * The cast throws if Moxy hands over any other presenter type.
         */
        override fun bind(fragment: AddWalletFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AddWalletPresenter
        }

        /**
         * Relies on the fragment's injected factory being ready.
         */
        override fun providePresenter(fragment: AddWalletFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
