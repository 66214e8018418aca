package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney

import java.util.ArrayList
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of SmsSendDialogOld; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `SmsSendDialogOld$$PresentersBinder` : PresenterBinder<SmsSendDialogOld>() {
    override fun getPresenterFields(): List<PresenterField<in SmsSendDialogOld>> {
        val result = ArrayList<PresenterField<in SmsSendDialogOld>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<SmsSendDialogOld>("presenter", null, SmsPresenterOld::class.java) {
        override fun bind(target: SmsSendDialogOld, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SmsPresenterOld
        }

        override fun providePresenter(delegateTag: SmsSendDialogOld): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
