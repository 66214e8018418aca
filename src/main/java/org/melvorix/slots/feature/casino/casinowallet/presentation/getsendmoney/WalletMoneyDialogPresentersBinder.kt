package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney

import java.util.ArrayList
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of WalletMoneyDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `WalletMoneyDialog$$PresentersBinder` : PresenterBinder<WalletMoneyDialog>() {
    override fun getPresenterFields(): List<PresenterField<in WalletMoneyDialog>> {
        val result = ArrayList<PresenterField<in WalletMoneyDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<WalletMoneyDialog>("presenter", null, WalletMoneyPresenter::class.java) {
        override fun bind(target: WalletMoneyDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WalletMoneyPresenter
        }

        override fun providePresenter(delegateTag: WalletMoneyDialog): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
