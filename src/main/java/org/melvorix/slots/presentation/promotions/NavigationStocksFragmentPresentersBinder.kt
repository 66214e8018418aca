package org.melvorix.slots.presentation.promotions

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NavigationStocksFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NavigationStocksFragment$$PresentersBinder` : PresenterBinder<NavigationStocksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NavigationStocksFragment>> {
        val result = ArrayList<PresenterField<in NavigationStocksFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NavigationStocksFragment>("presenter", null, NavigationStocksPresenter::class.java) {
        override fun bind(target: NavigationStocksFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NavigationStocksPresenter
        }

        override fun providePresenter(delegateTag: NavigationStocksFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
