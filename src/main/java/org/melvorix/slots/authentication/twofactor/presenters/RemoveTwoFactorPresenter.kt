package org.melvorix.slots.authentication.twofactor.presenters

import com.melvorix.onexcore.BadDataResponseException
import response.message.Message
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.authentication.twofactor.views.RemoveTwoFactorView
import org.melvorix.games.R
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.exception.UIResourcesException

@InjectViewState
class RemoveTwoFactorPresenter(
    private val interactor: TwoFactorInteractor,
    router: OneXRouter
) : BasePresenter<RemoveTwoFactorView>(router) {

    private fun hideWaitDialog() = viewState.showProgress(false)

    /**
     * The Message content is not checked; any success shows the same message.
     */
    private fun onDeleteSuccess(removeRequest: Message) =
        viewState.showSuccessRemoved()

    /**
     * BadDataResponseException is reported as the unknown_service_error string; every other error
     * reaches handleError unchanged.
     */
    private fun onDeleteError(error: Throwable) = handleError(
        when (error) {
            is BadDataResponseException -> UIResourcesException(R.string.unknown_service_error)
            else -> error
        }
    )

    fun deleteTwoFactor(resetKey: String) {
        // The dialog is opened by hand here instead of through watchProgress, and hideWaitDialog
        // is passed to doOnTerminate below.
        viewState.showProgress(true)

        val deleteDisposable = interactor.delete2Fa(hash = resetKey)
            .applySchedulers()
            .doOnTerminate(::hideWaitDialog)
            .subscribe(
                { onDeleteSuccess(it) },
                { onDeleteError(it) }
            )

        addDisposable(deleteDisposable)
    }

}
