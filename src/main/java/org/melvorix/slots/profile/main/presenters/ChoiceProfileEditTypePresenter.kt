/*
 * Builds the list of profile edit options for the user and turns option clicks into router
 * navigation or view dialogs. On attach it fetches user info with getUserInfo(true), maps it
 * through configureItemsList, stores the result in items and pushes it to the view. onItemClicked
 * then branches on that stored list. The other handlers either fetch user info again or navigate
 * directly, and most of them close the dialog with dismissDialog after routing. Every subscription
 * is handed to disposeOnDestroy, so it is released along with the presenter.
 */
package org.melvorix.slots.profile.main.presenters

import org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView as ProfileEditView
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.domain.managers.UserManager as ProfileInteractor
import moxy.InjectViewState
import org.melvorix.slots.common.ActivationCancelRequest
import org.melvorix.slots.common.ActivationRequest
import org.melvorix.slots.common.ChangeEmailData
import org.melvorix.slots.common.ChangePasswordRequest
import org.melvorix.slots.common.EditNameRequest
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.ProfileCompleteRequest
import org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import activation.ActivationType
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository as EmailActionRepository

@InjectViewState
class ChoiceProfileEditTypePresenter(
    emailActionRepository: EmailActionRepository,
    private val profileInteractor: ProfileInteractor,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<ProfileEditView>(router) {

    /**
     * Holds the last option list from onItemsLoaded; onItemClicked reads it and finds it empty
     * until the first load has finished.
     */
    private val items = mutableListOf<ProfileEditItem>()
    /**
     * The config object is taken once, here; configureItemsList reads isPhoneChangeAllowed from
     * it.
     */
    private val mainConfig = mainConfigRepository.config

    /**
     * Options keep their insertion order, with CHANGE_PASSWORD always first. For example, an empty
     * email, phone ".." and activationType MAIL give CHANGE_PASSWORD, EDIT_PROFILE if the profile
     * is incomplete, CHANGE_EMAIL and BINDING_PHONE, but no ACTIVATE_EMAIL.
     */
    private fun configureItemsList(info: UserInfo): List<ProfileEditItem> {
        val items = mutableListOf<ProfileEditItem>()

        items.add(ProfileEditItem.CHANGE_PASSWORD)
        info.run {
            if (!isProfileComplete(info))
                items.add(ProfileEditItem.EDIT_PROFILE)

            if (email.isEmpty()) {
                items.add(ProfileEditItem.CHANGE_EMAIL)
            }

            // Dots are stripped first, so a phone made only of dots counts as absent and gets
            // binding instead of change or activation.
            if (phone.replace(".", "").isEmpty()) {
                items.add(ProfileEditItem.BINDING_PHONE)
            } else {
                if (mainConfig.isPhoneChangeAllowed)
                    items.add(ProfileEditItem.CHANGE_PHONE)

                // Phone activation is offered unless the account is already activated by PHONE or
                // PHONE_AND_MAIL, so a MAIL-activated user with a phone still gets ACTIVATE_PHONE.
                if (!listOf(
                        ActivationType.PHONE,
                        ActivationType.PHONE_AND_MAIL
                    ).contains(activationType)
                ) {
                    items.add(ProfileEditItem.ACTIVATE_PHONE)
                }

            }

            // An email must be present and the activation type must not already cover mail, so a
            // PHONE-activated user with an email still gets ACTIVATE_EMAIL.
            if (email.isNotEmpty() && (activationType != ActivationType.MAIL && activationType != ActivationType.PHONE_AND_MAIL)) {
                items.add(ProfileEditItem.ACTIVATE_EMAIL)
            }
        }
        return items
    }

    /**
     * Phone activation wins over phone binding, and binding wins over profile completion; only the
     * profile-completion path closes this dialog.
     */
    fun onItemClicked() {
        when {
            items.contains(ProfileEditItem.ACTIVATE_PHONE) -> viewState.showActivationDialog()
            items.contains(ProfileEditItem.BINDING_PHONE) -> viewState.showPhoneBindingDialog()
            else -> {
                router.navigateTo(ProfileCompleteRequest())
                viewState.dismissDialog()
            }
        }
    }

    /**
     * Fetches user info without the true flag used by the other loads, then opens phone activation
     * for that phone; errors are only printed.
     */
    fun onPhoneEditClicked() {
        profileInteractor.getUserInfo()
            .applySchedulers()
            .subscribe(::onProfileInfoLoaded, Throwable::printStackTrace)
            .also { disposeOnDestroy(it) }
    }

    fun onChangePasswordClicked() {
        router.navigateTo(ChangePasswordRequest())
        viewState.dismissDialog()
    }

    fun onChangePhoneClicked() {
        router.replaceScreen(ActivationRequest())
        viewState.dismissDialog()
    }

    fun onEditNameClicked() {
        router.navigateTo(EditNameRequest())
        viewState.dismissDialog()
    }

    fun loadProfileInfo() {
        // Progress shows while the request runs. The email goes to the change-email screen, and
        // this path leaves the dialog open.
        profileInteractor.getUserInfo(true)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::onEmailLoaded, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    private fun onProfileInfoLoaded(info: UserInfo) {
        router.navigateTo(PhoneActivationData(phone = info.phone, type = 1))
        viewState.dismissDialog()
    }

    private fun onEmailLoaded(info: UserInfo) {
        router.navigateTo(ChangeEmailData(info.email))
    }

    /**
     * The option list is rebuilt each time a view attaches, after the base attach has run.
     */
    override fun attachView(view: ProfileEditView) {
        super.attachView(view)

        profileInteractor.getUserInfo(true)
            .map { configureItemsList(it) }
            .applySchedulers()
            .subscribe(::onItemsLoaded, Throwable::printStackTrace)
            .also { disposeOnDestroy(it) }
    }


    fun checkPhoneAndEmail() {
        profileInteractor.getUserInfo(true)
            .map(::mapPhoneCheck)
            .applySchedulers()
            .subscribe(::onPhoneCheckResult, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * The first value is true when phone activation is still needed, meaning the activation type
     * is neither PHONE nor PHONE_AND_MAIL; the second is the raw phone.
     */
    private fun mapPhoneCheck(profileInfo: UserInfo): Pair<Boolean, String> {
        return (!listOf(
            ActivationType.PHONE,
            ActivationType.PHONE_AND_MAIL
        ).contains(profileInfo.activationType)) to profileInfo.phone
    }


    private fun onPhoneCheckResult(phonePair: Pair<Boolean, String>) {
        val needActivation = phonePair.first
        val phone = phonePair.second
        // For example, ("+1.555", true) goes to ActivationRequest, while ("..", true) and
        // ("+1555", false) go to the cancel screen.
        if (phone.replace(".", "").isEmpty() || !needActivation) {
            router.replaceScreen(ActivationCancelRequest())
        } else {
            router.replaceScreen(ActivationRequest())
        }
        viewState.dismissDialog()
    }

    /**
     * The profile is incomplete if any required text field is null or empty. A countryId of "1"
     * also requires region, and any countryId other than "215" also requires issuer, issue date,
     * and nonzero passportTypeId and cityId.
     */
    private fun isProfileComplete(profileInfo: UserInfo): Boolean {
        with(profileInfo) {
            return !(firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || middleName.isNullOrEmpty()
                    || countryId.isNullOrEmpty() || address.isNullOrEmpty() || city.isNullOrEmpty()
                    || passportNumber.isNullOrEmpty() || passportSeries.isNullOrEmpty()
                    || (countryId == "1" && region.isNullOrEmpty())
                    || (countryId != "215" && (passportIssuer.isNullOrEmpty() || passportIssueDate.isNullOrEmpty()
                    || passportTypeId == 0 || cityId == 0))
                    )
        }
    }


    /**
     * Replaces the list rather than appending to it, so repeated attaches never duplicate options.
     */
    private fun onItemsLoaded(list: List<ProfileEditItem>) {
        this.items.clear()
        items.addAll(list)
        viewState.showItems(list)
    }
}
