package org.melvorix.slots.casino.filter

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasinoFilterFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasinoFilterFragment$$PresentersBinder` : PresenterBinder<CasinoFilterFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasinoFilterFragment>> {
        val result = ArrayList<PresenterField<in CasinoFilterFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CasinoFilterFragment>("presenter", null, CasinoFilterPresenter::class.java) {
        override fun bind(target: CasinoFilterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoFilterPresenter
        }

        override fun providePresenter(delegateTag: CasinoFilterFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
