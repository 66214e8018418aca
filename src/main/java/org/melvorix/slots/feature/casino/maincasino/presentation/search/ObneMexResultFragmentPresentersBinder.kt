package org.melvorix.slots.feature.casino.maincasino.presentation.search

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ObneMexResultFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ObneMexResultFragment$$PresentersBinder` : PresenterBinder<ObneMexResultFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ObneMexResultFragment>> {
        val result = ArrayList<PresenterField<in ObneMexResultFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ObneMexResultFragment>("presenter", null, ObneMexResultPresenter::class.java) {
        override fun bind(target: ObneMexResultFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ObneMexResultPresenter
        }

        override fun providePresenter(delegateTag: ObneMexResultFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
