package org.melvorix.slots.wallet.ui

import java.util.ArrayList
import org.melvorix.slots.wallet.presenters.WalletPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of WalletFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `WalletFragment$$PresentersBinder` : PresenterBinder<WalletFragment>() {
    override fun getPresenterFields(): List<PresenterField<in WalletFragment>> {
        val result = ArrayList<PresenterField<in WalletFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<WalletFragment>("presenter", null, WalletPresenter::class.java) {
        override fun bind(target: WalletFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WalletPresenter
        }

        override fun providePresenter(delegateTag: WalletFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
