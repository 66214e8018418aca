/*
 * Moxy binder for PaymentActivity that declares one presenter field named "presenter". It gets new
 * instances from the activity's createPresenter and assigns them to the field in bind.
 */
package org.melvorix.slots.payment.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.payment.presenters.PaymentPresenter

class `PaymentActivity$$PresentersBinder` : PresenterBinder<PaymentActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentActivity>> {
        val presenters = mutableListOf<PresenterField<in PaymentActivity>>()
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    inner class PresenterFieldBinding : PresenterField<PaymentActivity>(
        "presenter",
        null,
        PaymentPresenter::class.java
    ) {
        override fun bind(target: PaymentActivity, presenter: MvpPresenter<*>) {
            // The cast matches the PaymentPresenter class declared in this field's constructor.
            target.presenter = presenter as PaymentPresenter
        }

        override fun providePresenter(delegateTarget: PaymentActivity): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
