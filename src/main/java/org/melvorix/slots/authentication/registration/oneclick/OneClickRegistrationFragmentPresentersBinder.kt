/*
 * Connects OneClickRegistrationFragment to Moxy by reporting a single presenter field, tagged
 * presenter, of type OneClickRegistrationPresenter. When Moxy needs an instance it calls
 * providePresenter, which defers to the fragment's own providePresenter so that Dagger injection
 * happens there. Moxy then calls bind to store that presenter in the fragment's field.
 */
package org.melvorix.slots.authentication.registration.oneclick

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OneClickRegistrationFragment$$PresentersBinder` : PresenterBinder<org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OneClickRegistrationFragment>> {
        // A capacity of one matches the single presenter field this fragment declares.
        val presenterFields: MutableList<PresenterField<in org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment>> = ArrayList<PresenterField<in org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment>>(1)
        presenterFields.add(PresenterBinding())
        return presenterFields
    }

    inner class PresenterBinding : PresenterField<org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment>("presenter", null, org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationPresenter::class.java) {
        @Override
        override fun bind(
            fragment: org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment,
            presenter: MvpPresenter<*>
        ) {
            // The field is declared with OneClickRegistrationPresenter's class, so the presenter
            // handed back here is cast to that type.
            fragment.presenter = presenter as OneClickRegistrationPresenter
        }

        @Override
        override fun providePresenter(fragment: org.melvorix.slots.authentication.registration.oneclick.OneClickRegistrationFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
