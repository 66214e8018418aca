/*
 * Binds SipCallActivity's presenter field for Moxy through a single PresenterField named
 * "presenter" of type SipPresenter. It gets the presenter from the activity's own
 * providePresenter, then casts it and assigns it to the field.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SipCallActivity$$PresentersBinder` : PresenterBinder<SipCallActivity>() {
    inner class SipPresenterFieldBinder :
        PresenterField<SipCallActivity>("presenter", null, SipPresenter::class.java) {

        override fun bind(target: SipCallActivity, presenter: MvpPresenter<*>) = run {
            target.presenter = presenter as SipPresenter
        }

        override fun providePresenter(target: SipCallActivity): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Returns a list holding that one field binder.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SipCallActivity>> {
        val result = ArrayList<PresenterField<in SipCallActivity>>(1)
        result.add(SipPresenterFieldBinder())
        return result
    }
}
