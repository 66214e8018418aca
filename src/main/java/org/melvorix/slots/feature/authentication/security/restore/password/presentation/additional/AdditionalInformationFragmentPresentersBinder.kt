/*
 * Connects AdditionalInformationFragment's presenter field to Moxy with a single binding named
 * "presenter" and no tag. bind casts the presenter and assigns it to the fragment's field, and
 * providePresenter delegates to the fragment's own method, which depends on the factory injected
 * in onPreCreate.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AdditionalInformationFragment$$PresentersBinder` :
    PresenterBinder<AdditionalInformationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AdditionalInformationFragment>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<AdditionalInformationFragment>(
        "presenter",
        null,
        AdditionalInformationPresenter::class.java
    ) {
        override fun bind(
            target: AdditionalInformationFragment,
            presenter: MvpPresenter<*>
        ) {
            // If a presenter of another type is passed, the cast throws ClassCastException.
            target.presenter = presenter as AdditionalInformationPresenter
        }

        override fun providePresenter(delegateTarget: AdditionalInformationFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
