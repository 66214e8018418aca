/*
 * Connects the fragment's presenter property to Moxy through a single presenter field.
 * providePresenter asks the fragment to build the presenter, and bind writes the instance it
 * receives back into the fragment's presenter property.
 */
package org.melvorix.core.presentation.balance

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SymeMexBalanceFragment$$PresentersBinder` :
    PresenterBinder<SymeMexBalanceFragment>() {
    override
    /**
     * Builds a new one-element list on each call, so the fragment has exactly one Moxy-managed
     * presenter field.
     */
    fun getPresenterFields(): MutableList<PresenterField<in SymeMexBalanceFragment>> = mutableListOf(PresenterFieldBinding())

    inner class PresenterFieldBinding : PresenterField<SymeMexBalanceFragment>(
        "presenter",
        null,
        SymeMexBalancePresenter::class.java
    ) {
        override
        fun bind(thisFragment: SymeMexBalanceFragment, presenter: MvpPresenter<*>): Unit {
            // The cast holds because this field is declared for SymeMexBalancePresenter.
            thisFragment.presenter = (presenter as SymeMexBalancePresenter)
        }

        override
        // Creation is left to the fragment's own providePresenter, so whatever the presenter needs
        // comes from the fragment.
        fun providePresenter(delegateProvider: SymeMexBalanceFragment): MvpPresenter<*> =
            delegateProvider.providePresenter()

    }
}
