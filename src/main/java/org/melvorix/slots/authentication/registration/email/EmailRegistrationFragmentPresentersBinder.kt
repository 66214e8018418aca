package org.melvorix.slots.authentication.registration.email

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of EmailRegistrationFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `EmailRegistrationFragment$$PresentersBinder` : PresenterBinder<EmailRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EmailRegistrationFragment>> {
        val result = ArrayList<PresenterField<in EmailRegistrationFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<EmailRegistrationFragment>("presenter", null, EmailRegistrationPresenter::class.java) {
        override fun bind(target: EmailRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmailRegistrationPresenter
        }

        override fun providePresenter(delegateTag: EmailRegistrationFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
