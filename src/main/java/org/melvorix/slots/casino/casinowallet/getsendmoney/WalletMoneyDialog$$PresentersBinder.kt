package org.melvorix.slots.casino.casinowallet.getsendmoney

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.WalletMoneyPresenter

/**
 * Binds the dialog property named "presenter". The instance comes from providePresenter (the
 * injected lazy presenter) and is cast back to WalletMoneyPresenter.
 */
open class `WalletMoneyDialog$$PresentersBinder` : PresenterBinder<WalletMoneyDialog>() {

    inner class PresenterFieldBinding :
        PresenterField<WalletMoneyDialog>("presenter", null, WalletMoneyPresenter::class.java) {
        override fun bind(target: WalletMoneyDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WalletMoneyPresenter
        }

        override fun providePresenter(delegateTarget: WalletMoneyDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in WalletMoneyDialog>> =
        mutableListOf(PresenterFieldBinding())
}
