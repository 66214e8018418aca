package com.melvorix.torsaria.features.common.presenters.base

import com.melvorix.moxy.views.BaseNewView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.melvorix.ui_common.router.OneXRouter

/**
 * Presenter base of the games' small screens (the bought-games shop): BasePresenter's error
 * handling, with a store for replaceable subscriptions and the disposal helpers those screens call.
 */
open class BaseGamePresenter<View : BaseNewView>(router: OneXRouter) : BasePresenter<View>(router) {

    /** Holds the subscriptions a screen replaces (ReDisposable); cleared when the presenter ends. */
    protected val subscriptionStore = CompositeDisposable()

    /** The stream ends when the presenter is destroyed. */
    protected fun unsubscribeOnDestroy(disposable: Disposable) = disposeOnDestroy(disposable)

    /** Streams started on attach end when the view detaches (as the slots BasePresenter does). */
    protected fun addDisposable(disposable: Disposable) = disposeOnDetach(disposable)

    override fun onDestroy() {
        super.onDestroy()
        subscriptionStore.clear()
    }
}
