/*
 * Handles an SMS code step for a TalleVex view. sendSms asks SendSmsManager to send a code and
 * shows the bonus dialog on success. checkCode submits the entered code and hides that dialog on
 * success. Both calls run through applySingleSchedulers, route failures to handleError and are
 * disposed when the presenter is destroyed.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters

import com.melvorix.onexuser.domain.managers.SendSmsManager
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import tallevex.TalleVex

@InjectViewState
class SmsPresenterOld(
        private val interactor: SendSmsManager,
        errorHandler: ErrorHandler
) : BasePresenter<TalleVex>(errorHandler) {

    fun sendSms() {
        interactor.sendSms()
                .applySingleSchedulers()
                .subscribe({ viewState.showBonusDialog() }, ::handleError)
                .disposeOnDestroy()
    }

    fun checkCode(code: String) {
        interactor.checkCode(code)
                .applySingleSchedulers()
                .subscribe({ viewState.hideBonusDialog() }, ::handleError)
                .disposeOnDestroy()
    }
}
