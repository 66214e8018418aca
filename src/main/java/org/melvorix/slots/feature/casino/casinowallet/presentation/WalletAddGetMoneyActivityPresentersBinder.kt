package org.melvorix.slots.feature.casino.casinowallet.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of WalletAddGetMoneyActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `WalletAddGetMoneyActivity$$PresentersBinder` : PresenterBinder<WalletAddGetMoneyActivity>() {
    override fun getPresenterFields(): List<PresenterField<in WalletAddGetMoneyActivity>> {
        val result = ArrayList<PresenterField<in WalletAddGetMoneyActivity>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<WalletAddGetMoneyActivity>("presenter", null, WalletAddGetMoneyPresenter::class.java) {
        override fun bind(target: WalletAddGetMoneyActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WalletAddGetMoneyPresenter
        }

        override fun providePresenter(delegateTag: WalletAddGetMoneyActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
