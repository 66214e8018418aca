package org.melvorix.slots.feature.wallet.presentation.dialogs

import java.util.ArrayList
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ChooseCurrencyDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ChooseCurrencyDialog$$PresentersBinder` : PresenterBinder<ChooseCurrencyDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ChooseCurrencyDialog>> {
        val result = ArrayList<PresenterField<in ChooseCurrencyDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ChooseCurrencyDialog>("presenter", null, ChooseCurrencyPresenter::class.java) {
        override fun bind(target: ChooseCurrencyDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChooseCurrencyPresenter
        }

        override fun providePresenter(delegateTag: ChooseCurrencyDialog): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
