/*
 * Provides a base presenter that ties RxJava 1 subscriptions and RxJava 2 disposables to the view
 * and presenter lifecycles. Work is either collected in composites that are emptied on
 * destroyView, detachView and onDestroy, or ended through transformers that wait for true on a
 * detach or destroy subject. Each attach emits (true, this) on stateSubject. Subclasses report
 * failures through handleError or onError, which forward them to viewState.showError.
 */
package com.melvorix.moxy.presenters

import com.melvorix.moxy.views.BaseNewView
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import moxy.MvpPresenter
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseMoxyPresenter<View : BaseNewView> : MvpPresenter<View>() {

    private val stateSubject: PublishSubject<Pair<Boolean, BaseMoxyPresenter<View>>> = PublishSubject.create()
    private val destroySubject: PublishSubject<Boolean> = PublishSubject.create()
    private val destroySubjectRx1: rx.subjects.PublishSubject<Boolean> = rx.subjects.PublishSubject.create()
    private val detachSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * destroyView clears this composite, and addViewSubscription replaces it if it has been
     * unsubscribed.
     */
    private var viewSubscriptions = CompositeSubscription()
    private var detachSubscriptions = CompositeSubscription()

    private var detachDisposables = CompositeDisposable()
    protected var destroyDisposables = CompositeDisposable()
        private set

    init {
        rx.subjects.PublishSubject.create<Boolean>()
    }

    fun addViewSubscription(subscription: Subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added at once, so a fresh
        // one is created first.
        if (viewSubscriptions.isUnsubscribed) {
            viewSubscriptions = CompositeSubscription()
        }
        viewSubscriptions.add(subscription)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Emits on every attach, with no matching false on detach.
        stateSubject.onNext(Pair(true, this))
    }

    override fun destroyView(view: View?) {
        super.destroyView(view)
        viewSubscriptions.clear()
    }

    override fun detachView(view: View?) {
        super.detachView(view)
        // Detach streams are signalled before their composites are emptied.
        detachSubject.onNext(true)
        detachSubscriptions.clear()
        // dispose, unlike clear, leaves the composite unusable; disposeOnDetach therefore creates
        // a new one on the next add.
        detachDisposables.dispose()
    }

    protected open fun handleError(throwable: Throwable, func: ((Throwable) -> Unit)? = null) {
        throwable.printStackTrace()
        viewState.showError(throwable)
    }

    /**
     * The error hook of the older presenters: what they do not handle goes to handleError.
     */
    protected open fun onError(throwable: Throwable, onUnhandled: ((Throwable) -> Unit)?) {
        // onUnhandled is passed through unchanged as func.
        handleError(throwable, onUnhandled)
    }

    /** The work disposed on detach: the requests of the older presenters. */
    protected fun requestDisposables(): CompositeDisposable = detachDisposables

    protected fun disposeOnDestroy(disposable: Disposable) {
        // A disposed CompositeDisposable disposes anything added immediately, so a new composite
        // replaces it.
        if (destroyDisposables.isDisposed) {
            destroyDisposables = CompositeDisposable()
        }
        destroyDisposables.add(disposable)
    }

    protected fun disposeOnDetach(disposable: Disposable) {
        if (detachDisposables.isDisposed) {
            detachDisposables = CompositeDisposable()
        }
        detachDisposables.add(disposable)
    }

    /**
     * The JvmName keeps the extension from sharing the JVM signature disposeOnDestroy(Disposable)
     * with the member above.
     */
    @JvmName("disposeOnDestroyExt")
    protected fun Disposable.disposeOnDestroy() = disposeOnDestroy(this)

    @JvmName("disposeOnDetachExt")
    protected fun Disposable.disposeOnDetach() = disposeOnDetach(this)

    /**
     * Gives subclasses the attach-state subject itself, so they can subscribe to it and also emit
     * on it.
     */
    protected val stateSubjectPairs: PublishSubject<Pair<Boolean, BaseMoxyPresenter<View>>>
    get() = stateSubject

    protected fun <T> unsubscribeOnDestroyRx1(): rx.Observable.Transformer<T, T> =
        rx.Observable.Transformer<T, T> { upstream ->
            upstream.takeUntil(destroySubjectRx1.filter { it })
        }

    protected fun <T> unsubscribeOnDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer<T, T> { upstream ->
            upstream.takeUntil(destroySubject.filter { it }.take(1))
        }

    protected fun <T> unsubscribeOnDetach(): ObservableTransformer<T, T> =
        ObservableTransformer<T, T> { upstream ->
            upstream.takeUntil(detachSubject.filter { it }.take(1))
        }

    /**
     * ignoreElements turns the destroy signal into a Completable, which Completable.takeUntil
     * needs; the upstream completes when the signal arrives.
     */
    protected fun unsubscribeOnDestroyCompl(): CompletableTransformer =
        CompletableTransformer { upstream ->
            upstream.takeUntil(destroySubject.filter { it }.take(1).ignoreElements())
        }

    protected fun unsubscribeOnDetachCompl(): CompletableTransformer =
        CompletableTransformer { upstream ->
            upstream.takeUntil(detachSubject.filter { it }.take(1).ignoreElements())
        }

    override fun onDestroy() {
        super.onDestroy()
        // The composite is cleared rather than disposed, and the destroy event follows, ending the
        // transformer-based streams.
        destroyDisposables.clear()
        destroySubject.onNext(true)
    }
}
