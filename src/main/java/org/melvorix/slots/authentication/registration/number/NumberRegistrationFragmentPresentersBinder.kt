package org.melvorix.slots.authentication.registration.number

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NumberRegistrationFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NumberRegistrationFragment$$PresentersBinder` : PresenterBinder<NumberRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NumberRegistrationFragment>> {
        val result = ArrayList<PresenterField<in NumberRegistrationFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NumberRegistrationFragment>("presenter", null, NumberRegistrationPresenter::class.java) {
        override fun bind(target: NumberRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NumberRegistrationPresenter
        }

        override fun providePresenter(delegateTag: NumberRegistrationFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
