/*
 * Tells Moxy how to fill the presenter field of TransactionHistoryFragment. It declares one
 * PresenterField named "presenter" with a null tag and the BradaRaPresenter class. It creates the
 * presenter through fragment.providePresenter and assigns it back in bind.
 */
package org.melvorix.games.account.transactionhistory.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.games.account.transactionhistory.BradaRaPresenter

class `TransactionHistoryFragment$$PresentersBinder` :
    PresenterBinder<TransactionHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TransactionHistoryFragment>> =
        mutableListOf<PresenterField<in TransactionHistoryFragment>>().apply {
            add(PresenterFieldBinding())
        }

    inner class PresenterFieldBinding :
        PresenterField<TransactionHistoryFragment>("presenter", null, BradaRaPresenter::class.java) {

        override fun bind(fragment: TransactionHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            fragment.presenter = presenter as BradaRaPresenter
        }

        override fun providePresenter(fragment: TransactionHistoryFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
