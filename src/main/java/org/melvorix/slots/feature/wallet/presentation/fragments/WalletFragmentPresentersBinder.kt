/*
 * Connects WalletFragment to Moxy: the one PresenterField is for the property named presenter. Its
 * providePresenter hands creation to the fragment's own method, and its bind writes the presenter
 * into that lateinit field.
 */
package org.melvorix.slots.feature.wallet.presentation.fragments

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter

class `WalletFragment$$PresentersBinder` : PresenterBinder<WalletFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WalletFragment>> {
        return mutableListOf<PresenterField<in WalletFragment>>().apply {
            this += WalletPresenterField()
        }
    }

    inner class WalletPresenterField : PresenterField<WalletFragment>(
        "presenter",
        null,
        WalletPresenter::class.java
    ) {
        /**
         * The cast throws if Moxy hands over any other presenter type.
         */
        override fun bind(fragment: WalletFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as WalletPresenter
        }

        /**
         * Relies on the fragment's injected factory being ready.
         */
        override fun providePresenter(fragment: WalletFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
