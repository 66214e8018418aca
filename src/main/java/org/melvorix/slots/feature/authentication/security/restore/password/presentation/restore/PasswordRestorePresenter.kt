/*
 * Decides which password-restore methods to offer and hands them to the view as a list. On first
 * attach it checks whether the user is logged in, and for a logged-in user it loads the profile to
 * judge whether the email counts as activated. It then builds a phone entry, an email entry, or
 * both from the phone and email held in passwordRestoreDataStore. Progress is shown on the view
 * while this chain runs, and failures go to handleError. Back closes the whole flow through the
 * router.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore

import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import io.reactivex.Single
import io.reactivex.SingleSource
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.restore2.RestoreView
import profile.interactor.ProfileInteractor
import noarg.RecoveryData
import noarg.RestoreBehavior
import account.request.RestoreTypeData
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

@InjectViewState
class PasswordRestorePresenter(
    private val passwordRestoreDataStore: RecoveryData,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<RestoreView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading runs from onFirstViewAttach, so it happens on the first view attach rather than
        // on every attach.
        loadRestoreTypes()
    }

    private fun loadRestoreTypes() {
        val disposable =
            userInteractor.checkLoginState()
                .flatMap { isAuth -> checkActivation(isAuth) }
                .applySingleSchedulers()
                .loadingSingle(viewState::setProgressVisible)
                .subscribe(::showRestoreTypes,
                    ::handleError)
        disposeOnDestroy(disposable)
    }

    private fun checkActivation(isAuth: Boolean): SingleSource<Pair<Boolean, Boolean>> {
        var isActivate = false
        return if (isAuth) {
            profileInteractor.getProfile(true).map { profile ->
                isActivate =
                    profile.email.isBlank() || profile.activationType != UserActivationType.MAIL && profile.activationType != UserActivationType.PHONE_AND_MAIL
                // Only a profile whose email is not judged this way has its email written to the
                // store, with FROM_RESTORE behavior.
                if (!isActivate) passwordRestoreDataStore.update(
                    email = profile.email.orEmpty(),
                    restoreBehavior = RestoreBehavior.FROM_RESTORE
                )
                isAuth to isActivate
            }
        } else {
            // A guest always gets (false, false), so the list below depends only on the stored
            // phone and email.
            Single.just(false to isActivate)
        }
    }

    private fun showRestoreTypes(pair: Pair<Boolean, Boolean>) {
        val (isAuth, isActivate) = pair

        val phone = passwordRestoreDataStore.phone()
        val email = passwordRestoreDataStore.email()
        val restoreTypePhone =
            RestoreTypeData(RestoreType.RESTORE_BY_PHONE, phone)
        // A logged-in user gets the EMAIL_FINISH entry built from activateEmail, and a guest gets
        // the EMAIL entry built from the stored email.
        val restoreTypeMail =
            if (isAuth) RestoreTypeData(RestoreType.RESTORE_BY_EMAIL_FINISH, passwordRestoreDataStore.activateEmail())
            else RestoreTypeData(RestoreType.RESTORE_BY_EMAIL, email)

        // When isActivate is true, only the phone method is offered, whatever is stored.
        val restoreList = if (isActivate) {
            listOf(restoreTypePhone)
        } else {
            // Otherwise one method is offered when exactly one of phone and email is non-empty,
            // and both are offered when both are set or both are empty; for example, an empty
            // phone with a non-empty email gives only the mail entry, so the fragment hides its
            // tabs.
            if (phone.isNotEmpty() && email.isEmpty()) {
                listOf(restoreTypePhone)
            } else if (email.isNotEmpty() && phone.isEmpty()) {
                listOf(restoreTypeMail)
            } else {
                listOf(restoreTypePhone, restoreTypeMail)
            }
        }
        viewState.setItems(restoreList)
    }

    fun onBackPressed() {
        // closeAll is used rather than a single step back, so back leaves the whole restore flow.
        router.closeAll()
    }
}
