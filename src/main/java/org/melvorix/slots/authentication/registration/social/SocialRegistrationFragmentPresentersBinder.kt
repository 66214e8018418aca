/*
 * Lets Moxy manage the fragment's one presenter field. Moxy gets a new presenter from the
 * fragment's createPresenter, and bind writes the instance it holds into that field.
 */
package org.melvorix.slots.authentication.registration.social

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SocialRegistrationFragment$$PresentersBinder` : PresenterBinder<SocialRegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SocialRegistrationFragment>> =
        arrayListOf(SocialRegistrationPresenterField())

    inner class SocialRegistrationPresenterField :
        PresenterField<SocialRegistrationFragment>("presenter", null, SocialRegistrationPresenter::class.java) {

        override fun bind(
            delegateService: SocialRegistrationFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast fails if Moxy passes any other presenter type or null.
            delegateService.presenter = presenter as SocialRegistrationPresenter
        }

        override fun providePresenter(delegateService: SocialRegistrationFragment): MvpPresenter<*> {
            return delegateService.createPresenter()
        }
    }
}
