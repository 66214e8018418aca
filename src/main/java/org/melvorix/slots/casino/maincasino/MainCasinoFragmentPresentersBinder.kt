package org.melvorix.slots.casino.maincasino

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of MainCasinoFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `MainCasinoFragment$$PresentersBinder` : PresenterBinder<MainCasinoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainCasinoFragment>> {
        val result = ArrayList<PresenterField<in MainCasinoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<MainCasinoFragment>("presenter", null, CasinoPresenter::class.java) {
        override fun bind(target: MainCasinoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoPresenter
        }

        override fun providePresenter(delegateTag: MainCasinoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
