package org.melvorix.slots.feature.transactionhistory.presentation.history

import java.util.ArrayList
import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TransactionHistoryFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TransactionHistoryFragment$$PresentersBinder` : PresenterBinder<TransactionHistoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TransactionHistoryFragment>> {
        val result = ArrayList<PresenterField<in TransactionHistoryFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TransactionHistoryFragment>("presenter", null, BradaRaPresenter::class.java) {
        override fun bind(target: TransactionHistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BradaRaPresenter
        }

        override fun providePresenter(delegateTag: TransactionHistoryFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
