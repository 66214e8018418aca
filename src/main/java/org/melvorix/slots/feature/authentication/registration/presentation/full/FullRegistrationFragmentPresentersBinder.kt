package org.melvorix.slots.feature.authentication.registration.presentation.full

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of FullRegistrationFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `FullRegistrationFragment$$PresentersBinder` : PresenterBinder<FullRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in FullRegistrationFragment>> {
        val result = ArrayList<PresenterField<in FullRegistrationFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<FullRegistrationFragment>("presenter", null, FullRegistrationPresenter::class.java) {
        override fun bind(target: FullRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FullRegistrationPresenter
        }

        override fun providePresenter(delegateTag: FullRegistrationFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
