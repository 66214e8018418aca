package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RegistrationWrapperFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RegistrationWrapperFragment$$PresentersBinder` : PresenterBinder<RegistrationWrapperFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RegistrationWrapperFragment>> {
        val result = ArrayList<PresenterField<in RegistrationWrapperFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RegistrationWrapperFragment>("presenter", null, RegistrationWrapperPresenter::class.java) {
        override fun bind(target: RegistrationWrapperFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegistrationWrapperPresenter
        }

        override fun providePresenter(delegateTag: RegistrationWrapperFragment): MvpPresenter<*> {
            return delegateTag.provideRegistrationWrapperPresenter()
        }
    }
}
