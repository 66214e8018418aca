/*
 * Drives the upload service over the support chat connection. initSupportConnection subscribes to
 * the connection, error and file-state streams, then loads the user and push token and registers
 * them. Once the connection is up, URIs pushed through enqueueFile reach the chat facade's
 * sendFile. File-state events report finished files to the view. A 15-second timer, cancelled by
 * each new enqueue, ends by calling hideLoading on the view.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation.service

import android.net.Uri
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.network.ws.files.FileState
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import app.inject.presenters.PushTokenInteractor
import app.resultui.GameResultView
import app.rx.utils.DisposableProperty
import app.rx.utils.retrySingleWithDelay
import support.chat.ConsultantChatFacade

class SendSupportImageJobServicePresenter<T : GameResultView>(
    private val priveLioInteractor: ConsultantChatFacade,
    private val pushTokenInteractor: PushTokenInteractor
) : BaseMoxyPresenter<T>() {

    /**
     * A PublishSubject keeps no history, so only URIs emitted after subscribeToPaths has
     * subscribed reach sendImage.
     */
    private val pathEmitter: PublishSubject<Uri> = PublishSubject.create()

    private var serviceFinishTimerDisposable: Disposable? by DisposableProperty(destroyDisposables)
    /**
     * This is set after registration, and closeConnection clears it so startSession is called at
     * most once per registration.
     */
    private var sessionStarted: Boolean = false

    fun initSupportConnection() {
        subscribeToSupportEvents()
        // The first retry has UserAuthException in its skip list. An UnauthorizedException is
        // replaced by the facade's empty user, and other errors pass on. The user is then zipped
        // with the push token, and the pair is retried again.
        priveLioInteractor
            .getUserWithProfile()
            .observeOn(Schedulers.io())
            .retrySingleWithDelay("SendImageJobServicePresenter.initSupportConnection", listOfSkipException = listOf(UserAuthException::class.java))
            .onErrorResumeNext { (it as? UnauthorizedException)?.run { priveLioInteractor.getEmptyUser() } ?: Single.error(it) }
            .zipWith(pushTokenInteractor.provideToken(), { u, t -> Pair(u, t) })
            .retrySingleWithDelay("SendImageJobServicePresenter.initSupportConnection")
            .subscribe(
                ::onUserAndTokenLoaded,
                ::handleError
            ).also(::disposeOnDestroy)
    }

    private fun onUserAndTokenLoaded(pair: Pair<User, String>) {
        val (user, token) = pair
        val connectionState = priveLioInteractor.registerUserSync(user, token)
        // A state above 1, such as 2, subscribes the path queue at once. At 0 or 1, sending waits
        // for observeConnected to report true.
        if (connectionState > 1) {
            subscribeToPaths(true)
        }
        sessionStarted = true
    }

    fun closeConnection() {
        if (sessionStarted) {
            sessionStarted = false
            // sessionStarted is cleared first, so a repeated call does nothing.
            priveLioInteractor.startSession()
        }
    }

    private fun onFile(it: FileState?) {
        // Only events with action 6 count. Null events and all other actions are ignored.
        if (it?.action == 6) {
            onFileDownloaded(it.localFile)
        }
    }

    private fun onFileDownloaded(localFile: File) {
        viewState.showError(localFile.name)
        // The idle timer starts only when the path queue already has a subscriber.
        if (pathEmitter.hasObservers()) viewState.showNoGame()
    }

    private fun subscribeToPaths(isConnected: Boolean) {
        if (isConnected) {
            // The guard keeps a single subscriber when connection is reported as true more than
            // once, so each URI is sent once.
            if (!pathEmitter.hasObservers()) pathEmitter.subscribe(::sendImage, ::handleError)
                .also(::disposeOnDestroy)
        } else {
            // A disconnect makes the view reschedule all its pending jobs.
            viewState.showLoading()
        }
    }

    private fun subscribeToSupportEvents() {
        priveLioInteractor.observeConnected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::subscribeToPaths, ::handleError)
            .also(::disposeOnDestroy)

        priveLioInteractor.observeErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleConnectionFailure, ::handleError)
            .also(::disposeOnDestroy)

        priveLioInteractor.observeFileStates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFile, ::handleError)
            .also(::disposeOnDestroy)
    }

    private fun handleConnectionFailure(it: Throwable?) {
        // A null error from observeErrors is turned into an IllegalStateException.
        handleError(it ?: IllegalStateException("Connection error"))
    }

    override fun getViewState(): T {
        // When Moxy's view state is null, this falls back to the first non-null attached view. It
        // throws if no view is attached.
        return super.getViewState() ?: attachedViews.firstOrNull { it != null } ?: throw IllegalStateException("No attached view")
    }

    private fun stopServiceOnTimeout() {
        viewState.hideLoading()
    }

    private fun sendImage(uri: Uri) {
        priveLioInteractor.sendFile(uri)
    }

    fun startServiceFinishTimer() {
        // Each call adds a new 15 s timer to destroyDisposables, and the latest one is kept in
        // serviceFinishTimerDisposable.
        Completable.timer(15L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::stopServiceOnTimeout, ::handleError)
            .also(destroyDisposables::add)
            .let(::setServiceFinishTimer)
    }

    private fun setServiceFinishTimer(it: Disposable) {
        serviceFinishTimerDisposable = it
    }

    fun enqueueFile(fileUri: Uri) {
        // A new file cancels the pending idle timer, so the service is not stopped while files are
        // still arriving.
        serviceFinishTimerDisposable?.dispose()
        pathEmitter.onNext(fileUri)
    }

    private companion object
}
