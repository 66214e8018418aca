/*
 * Decides which password restore options to offer and sends them to the view once, on first
 * attach. It checks authorization, and for an authorized user it loads the profile and saves a
 * usable email to the restore data store. The resulting flags are combined with the stored phone
 * and email to build one or two restore items. Progress is shown while this runs, and the
 * subscription is tied to the presenter's lifetime.
 */
package org.melvorix.slots.authentication.security.restore.password

import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.authentication.security.restore.phone.datastore.RestoreBehavior as RestoreSource
import javax.inject.Inject
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.authentication.security.restore.password.RestorePasswordView as PasswordRestoreView
import com.melvorix.onexuser.data.models.user.UserActivationType as ActivationType
import org.melvorix.slots.authentication.security.restore.password.models.RestoreTypeData as RestoreTypeItem

@InjectViewState
class PasswordRestorePresenter @Inject constructor(
    private val passwordRestoreDataStore: PasswordRestoreDataStore,
    userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val profileInteractor: ProfileInteractor,
    router: OneXRouter
) : BasePresenter<PasswordRestoreView>(router) {

    private fun checkAuthorization() {
        userInteractor.isAuthorized()
            .flatMap { isAuthorized: Boolean ->
                if (isAuthorized) {
                    return@flatMap profileInteractor.getProfile(true).map { userInfo: UserInfo ->
                        val hasActivationType = !userInfo.email.isBlank()
                        val isActivationTypeByMail =
                            userInfo.activationType == ActivationType.MAIL || userInfo.activationType == ActivationType.PHONE_AND_MAIL
                        // isEmpty is true unless both conditions hold. For example, a non-blank
                        // email with phone-only activation gives isEmpty = true, and the email is
                        // not saved.
                        val isEmpty = !(hasActivationType && isActivationTypeByMail)
                        if (!isEmpty) {
                            passwordRestoreDataStore.saveUserData(
                                profileEmail = userInfo.email ?: "",
                                source = RestoreSource.FROM_RESTORE
                            )
                        }
                        isAuthorized to isEmpty
                    }
                } else {
                    // An unauthorized user is never marked empty, so the list is then built from
                    // the stored phone and email alone.
                    Single.just(isAuthorized to false)
                }
            }
            .applySingleSchedulers()
            .setStartTerminateWatcher {
                viewState.showProgress(it)
            }
            .subscribe(this::showRestoreOptions, this::handleError)
            .disposeOnDestroy()
    }

    private fun showRestoreOptions(pair: Pair<Boolean, Boolean>) {
        val isAuthorized = pair.first
        val isEmpty = pair.second
        val phone = passwordRestoreDataStore.getPhone()
        val mail = passwordRestoreDataStore.getEmail()
        val phoneItem = RestoreTypeItem(RestoreType.RESTORE_BY_PHONE, phone)
        // Authorized users get the finishing email step with the saved profile email, while others
        // get the regular email step with the stored restore email.
        val emailItem = if (isAuthorized) RestoreTypeItem(
            RestoreType.RESTORE_BY_EMAIL_FINISH,
            passwordRestoreDataStore.getProfileEmail()
        ) else RestoreTypeItem(RestoreType.RESTORE_BY_EMAIL, mail)

        // The checks run in order. isEmpty forces a phone-only list. Otherwise, a phone without
        // mail gives phone only, and mail without a phone gives email only. Any other case,
        // including both being empty, gives both pages with phone first.
        val list =
            if (isEmpty) listOf(phoneItem) else if (phone.isNotEmpty() && mail.isEmpty()) listOf(
                phoneItem
            ) else if (mail.isNotEmpty() && phone.isEmpty()) listOf(emailItem) else listOf(
                phoneItem,
                emailItem
            )
        viewState.onDataLoaded(list)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkAuthorization()
    }
}
