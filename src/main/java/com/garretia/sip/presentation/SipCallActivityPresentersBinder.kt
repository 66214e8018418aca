/*
 * Gives Moxy a single presenter field for SipCallActivity. The presenter is taken from the
 * activity's providePresenter, and bind writes it back into the activity's presenter field.
 */
package com.garretia.sip.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Binds the injected presenter field of SipCallActivity for Moxy.
class `SipCallActivity$$PresentersBinder` : PresenterBinder<SipCallActivity>() {
    override fun getPresenterFields(): List<PresenterField<in SipCallActivity>> {
        return arrayListOf(PresenterFieldBinder())
    }

    inner class PresenterFieldBinder : PresenterField<SipCallActivity>(
        "presenter",
        null,
        SipPresenter::class.java
    ) {
        override fun bind(target: SipCallActivity, presenter: MvpPresenter<*>) {
            // Any presenter that is not a SipPresenter makes this cast throw ClassCastException.
            target.presenter = presenter as SipPresenter
        }

        override fun providePresenter(target: SipCallActivity): MvpPresenter<*> =
            target.providePresenter()
    }
}
