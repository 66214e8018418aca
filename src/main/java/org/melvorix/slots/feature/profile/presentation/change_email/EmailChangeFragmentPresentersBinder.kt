package org.melvorix.slots.feature.profile.presentation.change_email

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of EmailChangeFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `EmailChangeFragment$$PresentersBinder` : PresenterBinder<EmailChangeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EmailChangeFragment>> {
        val result = ArrayList<PresenterField<in EmailChangeFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<EmailChangeFragment>("presenter", null, ProfileEmailPresenter::class.java) {
        override fun bind(target: EmailChangeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileEmailPresenter
        }

        override fun providePresenter(delegateTag: EmailChangeFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
