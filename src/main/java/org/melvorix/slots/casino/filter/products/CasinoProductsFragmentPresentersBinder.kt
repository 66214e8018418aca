package org.melvorix.slots.casino.filter.products

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasinoProductsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasinoProductsFragment$$PresentersBinder` : PresenterBinder<CasinoProductsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasinoProductsFragment>> {
        val result = ArrayList<PresenterField<in CasinoProductsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CasinoProductsFragment>("presenter", null, CasinoProductsPresenter::class.java) {
        override fun bind(target: CasinoProductsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoProductsPresenter
        }

        override fun providePresenter(delegateTag: CasinoProductsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
