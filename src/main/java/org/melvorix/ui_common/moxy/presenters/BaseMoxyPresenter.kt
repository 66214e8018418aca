/*
 * Ties RxJava subscriptions to the Moxy presenter lifecycle and sends errors to the view state.
 * Subscriptions registered through the helper and extension functions go into one of two
 * CompositeDisposables: the view set is disposed in detachView and the destroy set in onDestroy.
 * Each set is recreated on the next registration if it has already been disposed. attachView emits
 * an event on attachSubject every time, and calls onViewReattached on every attach except the
 * first.
 */
package org.melvorix.ui_common.moxy.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.PublishSubject
import welmetec.WelmeTecMvpView
import moxy.MvpPresenter

/**
 * Базовый класс для всех Moxy presenter
 */
abstract class BaseMoxyPresenter<View : WelmeTecMvpView> : MvpPresenter<View>() {
    /**
     * Передаёт событие аттача view
     */
    protected val attachSubject: PublishSubject<Pair<Boolean, BaseMoxyPresenter<View>>> =
        PublishSubject.create()

    /**
     * Stays true until the first attachView, so that call is not treated as a reattach.
     */
    private var firstAttach = true

    protected var viewDisposables = CompositeDisposable()
        private set

    protected var destroyDisposables = CompositeDisposable()
        private set

    protected fun Disposable.unsubscribeOnDestroy() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh
        // container is made before adding.
        if (destroyDisposables.isDisposed()) {
            destroyDisposables = CompositeDisposable()
        }
        destroyDisposables.add(this)
    }

    protected fun Disposable.unsubscribeOnDetach() {
        // After a detach, subscriptions made on the next attach go into a new container instead of
        // being disposed immediately.
        if (viewDisposables.isDisposed()) {
            viewDisposables = CompositeDisposable()
        }
        viewDisposables.add(this)
    }

    protected fun disposeOnDestroy(disposable: Disposable) = disposable.unsubscribeOnDestroy()

    protected fun disposeOnDetach(disposable: Disposable) = disposable.unsubscribeOnDetach()

    @JvmName("disposeOnDestroyExt")
    protected fun Disposable.disposeOnDestroy() = unsubscribeOnDestroy()

    @JvmName("disposeOnDetachExt")
    protected fun Disposable.disposeOnDetach() = unsubscribeOnDetach()

    protected open fun handleError(
        throwable: Throwable,
        block: ((Throwable) -> Unit)? = null
    ) {
        throwable.printStackTrace()
        // For a CompositeException only one inner error reaches the view, not the wrapper.
        if (throwable is CompositeException) {
            showCompositeError(throwable)
        } else {
            viewState.showError(throwable)
        }
    }

    private fun showCompositeError(exception: CompositeException) {
        // For a composite of an IOException and a TimeoutException, the IOException is shown; a
        // composite with no inner exceptions is shown as itself.
        exception.exceptions.firstOrNull()?.also {
            viewState.showError(it)
        } ?: viewState.showError(exception)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // Emitted on every attach, including the first, before the reattach hook runs.
        attachSubject.onNext(true to this)
        if (firstAttach) {
            firstAttach = false
        } else {
            onViewReattached()
        }
    }

    // Вызывается при каждом повторном аттаче view
    protected open fun onViewReattached() {
    }

    override fun detachView(view: View?) {
        // Disposed before the base detach, so view-bound streams stop before the view is removed.
        viewDisposables.dispose()
        super.detachView(view)
    }

    override fun onDestroy() {
        destroyDisposables.dispose()
        super.onDestroy()
    }
}
