/*
 * Drives an SMS code step: sendSms asks the interactor to send a code and tells the view when it
 * is sent, and checkCode submits the entered code and reports confirmation. Both results reach the
 * view only on success, failures go to handleError, and each subscription is disposed with the
 * presenter.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters

import org.melvorix.slots.casino.casinowallet.getsendmoney.views.SmsView
import com.melvorix.onexuser.domain.managers.SmsInteractorOld as SmsInteractor
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class SmsPresenterOld(private val interactor: SmsInteractor, router: OneXRouter) : BasePresenter<SmsView>(router) {

    fun sendSms() {
        interactor.sendSms()
            .applySchedulers()
            .subscribe({ viewState.onSmsSent() }, ::handleError)
            .disposeOnDestroy()
    }

    fun checkCode(code: String) {
        interactor.checkCode(code)
            .applySchedulers()
            .subscribe({ viewState.onCodeConfirmed() }, ::handleError)
            .disposeOnDestroy()
    }

}
