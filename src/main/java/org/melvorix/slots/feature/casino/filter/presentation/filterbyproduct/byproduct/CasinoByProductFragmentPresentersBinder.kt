package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasinoByProductFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasinoByProductFragment$$PresentersBinder` : PresenterBinder<CasinoByProductFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasinoByProductFragment>> {
        val result = ArrayList<PresenterField<in CasinoByProductFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CasinoByProductFragment>("presenter", null, CasinoByProductPresenter::class.java) {
        override fun bind(target: CasinoByProductFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoByProductPresenter
        }

        override fun providePresenter(delegateTag: CasinoByProductFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
