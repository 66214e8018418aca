package org.melvorix.slots.profile.main.binding_email

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of EmailBindingFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `EmailBindingFragment$$PresentersBinder` : PresenterBinder<EmailBindingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EmailBindingFragment>> {
        val result = ArrayList<PresenterField<in EmailBindingFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<EmailBindingFragment>("presenter", null, EmailBindingPresenter::class.java) {
        override fun bind(target: EmailBindingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmailBindingPresenter
        }

        override fun providePresenter(delegateTag: EmailBindingFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
