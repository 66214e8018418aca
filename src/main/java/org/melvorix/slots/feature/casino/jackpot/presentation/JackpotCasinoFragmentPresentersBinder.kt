package org.melvorix.slots.feature.casino.jackpot.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of JackpotCasinoFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `JackpotCasinoFragment$$PresentersBinder` : PresenterBinder<JackpotCasinoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in JackpotCasinoFragment>> {
        val result = ArrayList<PresenterField<in JackpotCasinoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<JackpotCasinoFragment>("presenter", null, JackpotCasinoPresenter::class.java) {
        override fun bind(target: JackpotCasinoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JackpotCasinoPresenter
        }

        override fun providePresenter(delegateTag: JackpotCasinoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
