package org.melvorix.slots.casino.casinowallet.getsendmoney

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.SmsPresenterOld

/**
 * Binds the dialog property named "presenter". The instance comes from providePresenter (the
 * injected lazy presenter) and is cast back to SmsPresenterOld.
 */
open class `SmsSendDialogOld$$PresentersBinder` : PresenterBinder<SmsSendDialogOld>() {

    inner class PresenterFieldBinding :
        PresenterField<SmsSendDialogOld>("presenter", null, SmsPresenterOld::class.java) {
        override fun bind(target: SmsSendDialogOld, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SmsPresenterOld
        }

        override fun providePresenter(delegateTarget: SmsSendDialogOld): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in SmsSendDialogOld>> =
        mutableListOf(PresenterFieldBinding())
}
