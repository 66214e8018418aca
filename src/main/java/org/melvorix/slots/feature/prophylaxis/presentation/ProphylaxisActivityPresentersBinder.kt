package org.melvorix.slots.feature.prophylaxis.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ProphylaxisActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ProphylaxisActivity$$PresentersBinder` : PresenterBinder<ProphylaxisActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ProphylaxisActivity>> {
        val result = ArrayList<PresenterField<in ProphylaxisActivity>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ProphylaxisActivity>("presenter", null, ProphylaxisPresenter::class.java) {
        override fun bind(target: ProphylaxisActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProphylaxisPresenter
        }

        override fun providePresenter(delegateTag: ProphylaxisActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
