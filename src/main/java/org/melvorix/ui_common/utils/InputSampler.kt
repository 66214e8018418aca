/*
 * Rate-limits a stream of user input. Values pushed through emitInput go into a hot subject, and
 * while subscribed only the latest value per timeoutSeconds window reaches the listener. subscribe
 * must be called before emitting, and dispose stops delivery until subscribe is called again.
 */
package org.melvorix.ui_common.utils

import app.rx.utils.applyObservableSchedulers
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class InputSampler<T : Any>(
    private val userInputChangeListener: (T) -> Unit,
    private val timeoutSeconds: Long = 5,
    private val observeOn: Scheduler = Schedulers.io()
) {
    private var subscription: Disposable? = null
    /**
     * The subject is hot: input emitted while not subscribed is lost.
     */
    private val inputSubject: PublishSubject<T> = PublishSubject.create()

    fun subscribe() {
        // This is true when there was never a subscription or it was disposed, so repeated calls
        // while active do not stack listeners.
        if (subscription?.isDisposed != false) {
            val observable = inputSubject
                .sample(timeoutSeconds, TimeUnit.SECONDS)
            subscription = observable
                .applyObservableSchedulers(Schedulers.io(), observeOn)
                .subscribe(
                    { userInputChangeListener(it) },
                    { it.printStackTrace() }
                )
        }
    }

    fun emitInput(input: T) {
        inputSubject.onNext(input)
    }

    /**
     * Returns null if subscribe was never called.
     */
    fun dispose(): Unit? = subscription?.dispose()
}
