/*
 * Sends an email confirmation code, checks the code the user enters and reports each stage to the
 * view. editEmail receives a delay in seconds from the interactor. On success it marks the code
 * step as shown, starts a countdown and tells the view to show code entry. checkCode confirms the
 * code and calls showEmpty on success. Both requests report progress and send failures to
 * handleError. codeInputShown decides whether back asks for confirmation.
 */
package org.melvorix.slots.feature.profile.presentation.binding_email

import app.lanmeno.view.LanmenoView
import app.models.di.SmsCodeInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.DisposableProperty
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.loadingSingle
import java.util.concurrent.TimeUnit

@InjectViewState
class EmailBindingPresenter(
        private val emailInteractor: SmsCodeInteractor,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler) : BasePresenter<LanmenoView>(errorHandler) {

    private var timerDisposable: Disposable? by DisposableProperty(destroyDisposables)

    private var timerSeconds = 0

    private var timerStartTime = 0

    /**
     * Set once a code has been sent and never reset, so from then on back opens the interrupt
     * dialog.
     */
    private var codeInputShown = false

    private fun onEmailEditSuccess(delaySeconds: Int) {
        codeInputShown = true
        startTimer(delaySeconds)
        viewState.showError()
    }

    /**
     * Example: with finishValue 60, the first tick (tick = 1) shows 59. The last tick (tick = 60) shows
     * 0, which reveals resend.
     */
    private fun onTimerTick(finishValue: Int, tick: Int) {
        viewState.showLanmenoCount(finishValue - tick)
    }

    // Counts down from finishValue, one tick per second
    private fun startTimer(finishValue: Int) {
        // Shows the full value right away, because the first tick arrives only after one second.
        viewState.showLanmenoCount(finishValue)
        timerStartTime = (System.currentTimeMillis() / 1000).toInt()
        timerSeconds = finishValue

        // concatMap starts each one-second delay only after the previous value has been emitted,
        // which spaces the ticks a second apart. With finishValue 3 the view shows 3, then 2, 1
        // and 0 at one, two and three seconds. With 0 the range is empty, so the 0 shown at once
        // already reveals resend.
        timerDisposable = Observable.range(1, finishValue)
            .concatMap { delayOneSecond(it) }
            .subscribe(
                { onTimerTick(finishValue, it) },
                Throwable::printStackTrace
            )
    }

    fun checkCode(code: String) {
        // Disposed when the presenter is destroyed, so the result can't reach a view that is gone.
        val disposable = emailInteractor.confirmCode(code)
                .applyCompletableSchedulers()
                .loadingCompletable(viewState::showProgress)
                .subscribe(this::onCodeChecked, this::handleError)
        disposeOnDestroy(disposable)
    }

    private fun onCodeChecked() {
        viewState.showEmpty()
    }

    fun editEmail(email: String) {
        val source = emailInteractor.sendEmailCode(email)
                .applySingleSchedulers()

        val disposable = source.loadingSingle(viewState::showProgress)
                .subscribe(this::onEmailEditSuccess, this::handleError)
        disposeOnDestroy(disposable)
    }

    private fun delayOneSecond(it: Int): Observable<Int> {
        return Observable.just(it)
            .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    fun navigateBack() {
        router.closeAll()
    }

    fun onBackPressed() {
        // Before any code is sent, back leaves at once; after that, it asks first.
        if (codeInputShown) viewState.showLoading() else navigateBack()
    }
}
