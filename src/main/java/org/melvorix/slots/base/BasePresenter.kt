package org.melvorix.slots.base

import com.melvorix.moxy.presenters.BaseMoxyPresenter
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.IgnoredException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import io.reactivex.disposables.Disposable

import org.melvorix.slots.util.exceptions.SessionEndException
import org.melvorix.ui_common.router.OneXRouter

import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException

/**
 * Keeps the router for error handling and for subclasses (getRouter on the JVM).
 */
open class BasePresenter<View : BaseNewView> constructor(protected val router: OneXRouter) : BaseMoxyPresenter<View>() {

    private fun printMessage(message: String?) {
        if (message != null) {
            System.out.println(message)
        }
    }

    override fun handleError(error: Throwable, message: ((Throwable) -> Unit)?) {
        // The first matching branch wins, so keep any more specific type above
        // DefaultDomainException.
        when (error) {
            is IgnoredException -> {
                printMessage(error.message)
            }
            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException,
            is SessionEndException,
            is QuietLogoutException,
            -> router.hideMessage()
            is ConfirmRulesException -> {
                router.showProgress()
            }
            is SessionWarningException -> {
                router.hideProgress()
            }
            is SessionTimeIsEndException -> {
                router.showMessage(error.errorMessage)
            }
            is DefaultDomainException -> router.reboot()
            else -> if (message?.invoke(error) == null) {
                super.handleError(error, message)
            }
        }
    }

    /**
     * Without a handler, errors not matched above always go to super.handleError.
     */
    fun processError(error: Throwable, message: ((Throwable) -> Unit)? = null) = handleError(error, message)

    open fun onBackPressed() {
        router.exit()
    }

    /**
     * Streams started on attach end when the view detaches.
     */
    protected fun addDisposable(disposable: Disposable) = disposeOnDetach(disposable)

    protected fun Disposable.addToDisposable() = disposeOnDestroy(this)

    /**
     * Same as addToDisposable: the stream ends when the presenter is destroyed.
     */
    protected fun Disposable.connect() = disposeOnDestroy(this)

    /**
     * Same as addToDisposable, under the name older presenters on this base use.
     */
    protected fun Disposable.unsubscribeOnDestroy() = disposeOnDestroy(this)

    /** The stream ends when the view detaches, under the name older presenters on this base use. */
    protected fun Disposable.unsubscribeOnDetach() = disposeOnDetach(this)

    /**
     * (true, this presenter) on every attach of a view, under the name older presenters on this
     * base use.
     */
    protected val attachSubject get() = stateSubjectPairs
}
