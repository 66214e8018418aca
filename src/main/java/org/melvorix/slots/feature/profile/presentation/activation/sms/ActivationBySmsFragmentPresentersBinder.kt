/*
 * Connects ActivationBySmsFragment to Moxy. getPresenterFields reports one presenter field, whose
 * binding builds the presenter through the fragment's createPresenter and then assigns it to the
 * fragment's presenter property.
 */
package org.melvorix.slots.feature.profile.presentation.activation.sms

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActivationBySmsFragment$$PresentersBinder` : PresenterBinder<ActivationBySmsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ActivationBySmsFragment>> {
        return ArrayList<PresenterField<in ActivationBySmsFragment>>(1).apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding :
        PresenterField<ActivationBySmsFragment>("presenter", null, ActivationBySmsPresenter::class.java) {
        override fun bind(target: ActivationBySmsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivationBySmsPresenter
        }

        override fun providePresenter(target: ActivationBySmsFragment): MvpPresenter<*> {
            // Delegates to the @ProvidePresenter method, so the fragment's injected factory must
            // be ready by this call.
            return target.createPresenter()
        }
    }
}
