package org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasinoFilterByProductFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasinoFilterByProductFragment$$PresentersBinder` : PresenterBinder<CasinoFilterByProductFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasinoFilterByProductFragment>> {
        val result = ArrayList<PresenterField<in CasinoFilterByProductFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CasinoFilterByProductFragment>("presenter", null, CasinoFilterByProductPresenter::class.java) {
        override fun bind(target: CasinoFilterByProductFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoFilterByProductPresenter
        }

        override fun providePresenter(delegateTag: CasinoFilterByProductFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
