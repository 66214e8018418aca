package org.melvorix.slots.stocks.promo

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of StocksFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `StocksFragment$$PresentersBinder` : PresenterBinder<StocksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in StocksFragment>> {
        val result = ArrayList<PresenterField<in StocksFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<StocksFragment>("presenter", null, StocksPresenter::class.java) {
        override fun bind(target: StocksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StocksPresenter
        }

        override fun providePresenter(delegateTag: StocksFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
