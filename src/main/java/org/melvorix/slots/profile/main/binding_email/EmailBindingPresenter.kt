/*
 * Drives the email-confirmation flow through EmailInteractor and reports to the view through
 * viewState. editEmail sends a code; on success it marks that a code was sent, starts a countdown
 * and switches the view to code entry. checkCode submits the code and reports success. Both
 * requests show progress while loading, pass failures to handleError and register their
 * subscriptions with disposeOnDestroy.
 */
package org.melvorix.slots.profile.main.binding_email

import org.melvorix.slots.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.melvorix.kotlin.delegates.rx.ReDisposable
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.loadingSingle
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import r70.EmailBindingMvpView
import r70.EmailInteractor

@InjectViewState
class EmailBindingPresenter internal constructor(
    private val emailInteractor: EmailInteractor,
    router: OneXRouter
) :
    BasePresenter<EmailBindingMvpView>(router) {
    private var timerDisposable: Disposable? by ReDisposable(destroyDisposables)
    /**
     * This flag becomes true after the first successful sendEmailCode and is never reset here. It
     * decides whether a back press shows the exit warning.
     */
    private var junkEmailAgreement = false

    private fun startTimer(timeInSeconds: Int) {
        // For example, startTimer(60) shows 60 at once, then gets the values 1 to 60 one second
        // apart on the main thread and shows 59 down to 0.
        viewState.showResendTime(timeInSeconds)
        val startTime = System.currentTimeMillis() / 1000
        // one value per second, counting the passed seconds up to timeInSeconds
        timerDisposable = Observable.range(1, timeInSeconds)
            .concatMap {
                return@concatMap Observable.just(it)
                    .delay(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            }
            .subscribe(
                { secondsPassed: Int ->
                    viewState.showResendTime(timeInSeconds - secondsPassed)
                },
                Throwable::printStackTrace
            )
    }


    /**
     * This only exits the current screen through the router.
     */
    fun clearDisposables() {
        router.exit()
    }

    fun handleBackPress() {
        if (junkEmailAgreement) {
            viewState.showExitWarning()
        } else {
            clearDisposables()
        }
    }

    fun checkCode(code: String) {
        disposeOnDestroy(emailInteractor.confirmCode(code)
            .applyCompletableSchedulers()
            .loadingCompletable { isLoading: Boolean ->
                viewState.showProgress(isLoading)
            }
            .subscribe(
                { viewState.onActivatedSuccess() },
                this::handleError
            )
        )
    }

    fun editEmail(email: String) {
        disposeOnDestroy(emailInteractor.sendEmailCode(email)
            .applySingleSchedulers()
            .loadingSingle { isLoading: Boolean ->
                viewState.showProgress(isLoading)
            }
            .subscribe(
                { time: Int ->
                    junkEmailAgreement = true
                    // The countdown length is the value returned by sendEmailCode.
                    startTimer(time)
                    viewState.startCheckCode()
                },
                this::handleError
            )
        )
    }
}
