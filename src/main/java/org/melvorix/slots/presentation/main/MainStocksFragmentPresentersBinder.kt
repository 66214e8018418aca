package org.melvorix.slots.presentation.main

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of MainStocksFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `MainStocksFragment$$PresentersBinder` : PresenterBinder<MainStocksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainStocksFragment>> {
        val result = ArrayList<PresenterField<in MainStocksFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<MainStocksFragment>("presenter", null, MainStocksPresenter::class.java) {
        override fun bind(target: MainStocksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainStocksPresenter
        }

        override fun providePresenter(delegateTag: MainStocksFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
