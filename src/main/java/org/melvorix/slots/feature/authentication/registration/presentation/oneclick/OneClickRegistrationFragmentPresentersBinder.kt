package org.melvorix.slots.feature.authentication.registration.presentation.oneclick

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OneClickRegistrationFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OneClickRegistrationFragment$$PresentersBinder` : PresenterBinder<OneClickRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OneClickRegistrationFragment>> {
        val result = ArrayList<PresenterField<in OneClickRegistrationFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OneClickRegistrationFragment>("presenter", null, OneClickRegistrationPresenter::class.java) {
        override fun bind(target: OneClickRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OneClickRegistrationPresenter
        }

        override fun providePresenter(delegateTag: OneClickRegistrationFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
