package org.melvorix.slots.feature.authentication.registration.presentation.social

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SocialRegistrationFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SocialRegistrationFragment$$PresentersBinder` : PresenterBinder<SocialRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SocialRegistrationFragment>> {
        val result = ArrayList<PresenterField<in SocialRegistrationFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SocialRegistrationFragment>("presenter", null, SocialRegistrationPresenter::class.java) {
        override fun bind(target: SocialRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SocialRegistrationPresenter
        }

        override fun providePresenter(delegateTag: SocialRegistrationFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
