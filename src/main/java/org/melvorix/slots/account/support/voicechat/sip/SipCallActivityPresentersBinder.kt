/*
 * Tells the MVP library which field of the activity holds its presenter, and how to obtain and
 * store it.
 */
package org.melvorix.slots.account.support.voicechat.sip

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SipCallActivity$$PresentersBinder` : PresenterBinder<SipCallActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SipCallActivity>> {
        return arrayListOf<PresenterField<*>>(PresenterFieldBinding()) as MutableList<PresenterField<in SipCallActivity>>
    }

    inner class PresenterFieldBinding :
        PresenterField<SipCallActivity>("presenter", null, SipPresenter::class.java) {

        override fun bind(target: SipCallActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SipPresenter
        }

        /**
         * Delegates to the activity's own providePresenter; bind then stores the result in its
         * lateinit presenter field.
         */
        override fun providePresenter(delegateTarget: SipCallActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
