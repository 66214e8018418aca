package org.melvorix.slots.account.transactionhistory.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.transactionhistory.BradaRaPresenter

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected Lazy) and is cast back to BradaRaPresenter in bind.
 */
open class `TransactionHistoryFragment$$PresentersBinder` : PresenterBinder<TransactionHistoryFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<TransactionHistoryFragment>("presenter", null, BradaRaPresenter::class.java) {
        override fun bind(target: TransactionHistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BradaRaPresenter
        }

        override fun providePresenter(delegateTarget: TransactionHistoryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in TransactionHistoryFragment>> =
        mutableListOf(PresenterFieldBinding())
}
