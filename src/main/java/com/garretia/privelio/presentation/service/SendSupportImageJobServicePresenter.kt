/*
 * Keeps a support-chat connection open for the job service and sends queued image URIs through it.
 * initSupportConnection first subscribes to connection, error and file-state streams. It then
 * fetches the user, falling back to an unauthorized user, pairs it with a push token and
 * registers. A connected signal subscribes the URI subject to sendFile, and a disconnected one
 * makes the view finish jobs for retry. Finished file states report the name to the view and start
 * a 15-second timer that stops the service unless enqueueImage cancels it.
 */
package com.garretia.privelio.presentation.service

import android.net.Uri
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.network.ws.files.FileState
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import support.chat.ConsultantChatFacade
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import app.rx.utils.DisposableProperty
import app.rx.utils.retrySingleWithDelay
import views.GameInfoView
import app.inject.presenters.PushTokenInteractor
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter

class SendSupportImageJobServicePresenter<T : GameInfoView>(
    private val priveLioInteractor: ConsultantChatFacade,
    private val pushTokenInteractor: PushTokenInteractor
) : BaseMoxyPresenter<T>() {
    /**
     * Falls back to the first non-null attached view when the base state is null, and throws when
     * neither exists.
     */
    override fun getViewState(): T =
        super.getViewState() ?: (attachedViews.firstOrNull { it != null }
        ?: throw IllegalStateException("No attached view")) as T

    /**
     * Set once registration completes; releaseConnection clears it so startSession runs once per
     * connection.
     */
    private var connected = false

    /**
     * A PublishSubject does not replay, so URIs enqueued before sending is subscribed are not
     * delivered.
     */
    private val uriSubject = PublishSubject.create<Uri>()

    private var serviceFinishTimerDisposable: Disposable? by DisposableProperty(destroyDisposables)

    /**
     * Only UnauthorizedException is recovered with an unauthorized user; other errors pass
     * through.
     */
    private fun recoverUnauthorized(it: Throwable) = when(it) {
        is UnauthorizedException -> priveLioInteractor.getUnauthorizedUser()
        else -> Single.error(it)
    }

    private fun onConnectionReady(pair: Pair<User, String>) {
        val (user, token) = pair

        val resultCode = priveLioInteractor.registerUserSync(user, token)

        // A result above 1 subscribes the sender immediately instead of waiting for
        // observeConnected; the connected flag is set in either case.
        if (resultCode > 1) {
            onConnectionChanged(true)
        }

        connected = true
    }

    private fun onFileState(state: FileState?) {
        // Only states whose action equals 6 count as a finished upload; all others are ignored.
        if (state != null && state.action == 6) {
            notifyImageUploaded(state.localFile)
        }
    }

    private fun notifyImageUploaded(file: File) {
        viewState.showMessage(file.name)

        // The finish timer starts only once sending has been subscribed.
        if (uriSubject.hasObservers()) {
            viewState.showEmptyState()
        }
    }

    private fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            // The observer check prevents a second subscription when connected emits again, so
            // each URI is sent once.
            if (!uriSubject.hasObservers()) uriSubject.subscribe(
                this::sendImage,
                this::handleError
            ).let(this::unsubscribeOnDestroy)
        } else {
            viewState.showLoading()
        }
    }

    private fun observeSupport() =

        with(priveLioInteractor) {
            // All three streams deliver on the main thread, where the service's job map is read
            // and changed.
            observeConnected()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@SendSupportImageJobServicePresenter::onConnectionChanged, this@SendSupportImageJobServicePresenter::handleError)
                .let(this@SendSupportImageJobServicePresenter::unsubscribeOnDestroy)

            observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@SendSupportImageJobServicePresenter::handleConnectionError, this@SendSupportImageJobServicePresenter::handleError)
                .let(this@SendSupportImageJobServicePresenter::unsubscribeOnDestroy)

            observeFileStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@SendSupportImageJobServicePresenter::onFileState, this@SendSupportImageJobServicePresenter::handleError)
                .let(this@SendSupportImageJobServicePresenter::unsubscribeOnDestroy)
        }

    fun initSupportConnection() =

        observeSupport().let {
            // The second retry wraps the whole user-and-token pairing, whose result reaches
            // onConnectionReady.
            priveLioInteractor.getUser()
                .observeOn(Schedulers.io())
                .retrySingleWithDelay(
                    source = "SendImageJobServicePresenter.initSupportConnection",
                    unexpectedErrors = listOf(UserAuthException::class.java)
                )
                .onErrorResumeNext { recoverUnauthorized(it) }
                .zipWith(pushTokenInteractor.provideToken(), ::Pair)
                .retrySingleWithDelay(
                    source = "SendImageJobServicePresenter.initSupportConnection"
                )
                .subscribe(this::onConnectionReady, this::handleError)
                .let(this::unsubscribeOnDestroy)
        }

    fun releaseConnection() = if (connected) {
        connected = false
        // Calls startSession only while connected and clears the flag, so repeated calls return
        // Unit.
        priveLioInteractor.startSession()
    } else Unit

    fun startServiceFinishTimer() =

        Completable
            .timer(15, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::finishService, this::handleError)
            .also(destroyDisposables::add)
            .let { serviceFinishTimerDisposable = it }

    fun enqueueImage(uri: Uri) =

        serviceFinishTimerDisposable?.dispose()
            .also { uriSubject.onNext(uri) }


    private fun sendImage(uri: Uri) = priveLioInteractor.sendFile(uri)

    private fun finishService() = viewState.hideLoading()

    /**
     * A null error is replaced with an IllegalStateException before handling.
     */
    private fun handleConnectionError(throwable: Throwable?) =
        handleError(throwable ?: IllegalStateException("Connection error"))

    private companion object
}
