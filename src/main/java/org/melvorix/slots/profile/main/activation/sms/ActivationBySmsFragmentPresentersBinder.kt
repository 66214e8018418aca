/*
 * Connects ActivationBySmsFragment to Moxy by declaring one presenter field. It obtains that
 * presenter through the fragment's providePresenter method and assigns it back to the fragment's
 * presenter property.
 */
package org.melvorix.slots.profile.main.activation.sms

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ActivationBySmsFragment$$PresentersBinder` :
    PresenterBinder<ActivationBySmsFragment>() {

    inner class PresenterFieldBinding : PresenterField<ActivationBySmsFragment>(
        "presenter",
        null,
        ActivationBySmsPresenter::class.java
    ) {
        override fun bind(target: ActivationBySmsFragment, presenter: MvpPresenter<*>) {
            // The as cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as ActivationBySmsPresenter
        }

        override fun providePresenter(target: ActivationBySmsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ActivationBySmsFragment>> {
        val presenters = ArrayList<PresenterField<in ActivationBySmsFragment>>(1)
        presenters.add(
            PresenterFieldBinding()
        )
        return presenters
    }
}
