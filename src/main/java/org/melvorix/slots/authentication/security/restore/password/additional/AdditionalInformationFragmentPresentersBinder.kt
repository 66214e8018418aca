/*
 * Moxy binder for the fragment: declares one presenter field, creates presenters through the
 * fragment's createPresenter and writes the delivered presenter into fragment.presenter.
 */
package org.melvorix.slots.authentication.security.restore.password.additional

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AdditionalInformationFragment$$PresentersBinder` : PresenterBinder<AdditionalInformationFragment>() {

    inner class PresenterFieldBinding : PresenterField<AdditionalInformationFragment>("presenter", null, AdditionalInformationPresenter::class.java) {
        override fun bind(fragment: AdditionalInformationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with AdditionalInformationPresenter's
            // class.
            fragment.presenter = presenter as AdditionalInformationPresenter
        }

        override fun providePresenter(fragment: AdditionalInformationFragment) = fragment.createPresenter()
    }

    override fun getPresenterFields() = arrayListOf<PresenterField<in AdditionalInformationFragment>>(PresenterFieldBinding())
}
