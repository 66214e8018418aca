package org.melvorix.slots.feature.payment.presentetion

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PaymentActivity; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PaymentActivity$$PresentersBinder` : PresenterBinder<PaymentActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentActivity>> {
        val result = ArrayList<PresenterField<in PaymentActivity>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PaymentActivity>("presenter", null, PaymentPresenter::class.java) {
        override fun bind(target: PaymentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaymentPresenter
        }

        override fun providePresenter(delegateTag: PaymentActivity): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
