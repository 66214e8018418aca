/*
 * Builds and handles the list of profile-edit options shown in the edit dialog. Each attach
 * reloads the profile with refresh, turns it into options from its filled fields, activation type
 * and two config flags, stores them in editItems and sends them to the view. Click handlers mostly
 * navigate through the router and then close the dialog with showEmptyView. onPasswordClick reads
 * editItems, so it depends on an earlier successful load in attachView.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.entity.ProfileInfo
import app.config6.ConfigProvider
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog.Companion.ProfileEditItem
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

@InjectViewState
class ChoiceProfileEditTypePresenter(
    private val profileInteractor: ProfileInteractor,
    mainConfigRepository: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<ProfileEditDialogView>(errorHandler) {

    /**
     * Replaced on each successful load in attachView; before the first load finishes it is empty,
     * so a password click goes straight to the change-password screen.
     */
    private val editItems = mutableListOf<ProfileEditItem>()
    /**
     * Both configs are read once, at construction: changePhone gates CHANGE_PHONE and
     * canEditProfile gates EDIT_PROFILE.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()
    private val featureConfig = mainConfigRepository.getGeneralConfig()

    /**
     * Opens SMS activation for the profile's phone as it stands, then closes the dialog.
     */
    private fun onProfileLoaded(profile: ProfileInfo) {
        router.navigateTo(AppScreens.ActivationBySmsScreen(phone = profile.phone, type = 1))
        viewState.showEmptyView()
    }

    /**
     * Every listed text field must be non-empty, plus two country rules. For example, idCountry
     * "1" with an empty inn gives false, and any idCountry other than "215" also needs middlename,
     * birthPlace, a nonzero regionId and a nonzero idCity.
     */
    private fun isProfileComplete(profile: ProfileInfo): Boolean {
        return profile.run {
            surname.isNotEmpty()
                    && name.isNotEmpty()
                    && birthdayText.isNotEmpty()
                    && idCountry.isNotEmpty()
                    && addressRegistration.isNotEmpty()
                    && passportSeries.isNotEmpty()
                    && passport.isNotEmpty()
                    && passportIssuedBy.isNotEmpty()
                    && passportDateText.isNotEmpty()
                    && !(idCountry == "1" && inn.isEmpty())
                    && !(idCountry != "215" && (middlename.isEmpty() || birthPlace.isEmpty() || regionId == 0 || idCity == 0))
        }
    }

    /**
     * The list is cleared before adding, so repeated attaches replace the stored options instead
     * of appending duplicates.
     */
    private fun onItemsLoaded(list: List<ProfileEditItem>) {
        editItems.clear()
        editItems.addAll(list)
        viewState.showDialogItems(list)
    }

    /**
     * Dots are stripped before the emptiness check. For example, needActivation true with phone
     * "7.900" gives "7900" and the binding screen. A phone of "..." or an already activated phone
     * leads to the change screen.
     */
    private fun onPhoneEmailChecked(pair: Pair<Boolean, String>) {
        val needActivation = pair.first
        val phone = pair.second.replace(".", "")
        when {
            needActivation && phone.isNotEmpty() -> router.navigateTo(AppScreens.PhoneBindingScreen())
            else -> router.navigateTo(AppScreens.PhoneChangeScreen())
        }
        viewState.showEmptyView()
    }

    /**
     * CHANGE_PASSWORD is always first. A phone that is empty after removing dots adds only
     * BINDING_PHONE. Otherwise CHANGE_PHONE and ACTIVATE_PHONE can both appear, so BINDING_PHONE
     * and ACTIVATE_PHONE never appear together. For example, empty email and phone "." on a
     * complete profile give CHANGE_PASSWORD, CHANGE_EMAIL, BINDING_PHONE.
     */
    private fun configureItemsList(profile: ProfileInfo): List<ProfileEditItem> {
        val list = mutableListOf<ProfileEditItem>()
        list.add(ProfileEditItem.CHANGE_PASSWORD)
        if (!isProfileComplete(profile) && featureConfig.canEditProfile) list.add(ProfileEditItem.EDIT_PROFILE)

        if (profile.email.isEmpty()) list.add(ProfileEditItem.CHANGE_EMAIL)
        if (profile.phone.replace(".", "").isEmpty()) {
            list.add(ProfileEditItem.BINDING_PHONE)
        } else {
            if (mainConfig.changePhone) list.add(ProfileEditItem.CHANGE_PHONE)
            if (!listOf(UserActivationType.PHONE, UserActivationType.PHONE_AND_MAIL).contains(profile.activationType)) list.add(
                ProfileEditItem.ACTIVATE_PHONE
            )
        }
        if (profile.email.isNotEmpty() && profile.activationType != UserActivationType.MAIL && profile.activationType != UserActivationType.PHONE_AND_MAIL) list.add(
            ProfileEditItem.ACTIVATE_EMAIL
        )

        return list
    }

    /**
     * ACTIVATE_PHONE is checked first and leads to the view's activation prompt. BINDING_PHONE
     * leads to the binding prompt. Only when neither is present does it open the change-password
     * screen.
     */
    fun onPasswordClick() {
        when {
            editItems.contains(ProfileEditItem.ACTIVATE_PHONE) -> viewState.dismissDialog()
            editItems.contains(ProfileEditItem.BINDING_PHONE) -> viewState.dismissOnSuccess()
            else -> {
                router.navigateTo(AppScreens.ChangePasswordScreen())
                viewState.showEmptyView()
            }
        }
    }

    fun onActivatePhoneClick() {
        // This uses getProfile without forceUpdate. Errors go to handleError.
        profileInteractor.getProfile()
            .applySingleSchedulers()
            .subscribe(
                { onProfileLoaded(it) },
                ::handleError
            )
            .disposeOnDestroy()
    }

    fun onChangeEmailClick() {
        router.navigateTo(AppScreens.EmailChangeScreen())
        viewState.showEmptyView()
    }

    fun onBindPhoneClick() {
        router.navigateTo(AppScreens.PhoneBindingScreen())
        viewState.showEmptyView()
    }

    fun onEditProfileClick() {
        router.navigateTo(AppScreens.ProfileEditScreen())
        viewState.showEmptyView()
    }

    /**
     * Reloads so the email passed on is current, and shows progress while the request runs.
     */
    fun onActivateEmailClick() {
        profileInteractor.getProfile(refresh = true)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe(
                {
                    router.navigateTo(
                        AppScreens.EmailBindingScreen(
                            email = it.email
                        )
                    )
                },
                ::handleError
            )
            .disposeOnDestroy()
    }

    override fun attachView(view: ProfileEditDialogView) {
        super.attachView(view)
        // Reloads on every attach. On failure the error goes to handleError and editItems keeps
        // its previous contents.
        profileInteractor.getProfile(refresh = true)
            .map { configureItemsList(it) }
            .applySingleSchedulers()
            .subscribe(
                { onItemsLoaded(it) },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * Reloads with refresh, so the activation state and phone used for the choice are current.
     */
    fun onChangePhoneClick() {
        profileInteractor.getProfile(refresh = true)
            .map { toPhoneEmailPair(it) }
            .applySingleSchedulers()
            .subscribe(
                { onPhoneEmailChecked(it) },
                ::handleError
            )
            .disposeOnDestroy()
    }

    /**
     * The first value is true unless the activation type is PHONE or PHONE_AND_MAIL. The phone is
     * passed unchanged, and dots are removed in onPhoneEmailChecked.
     */
    private fun toPhoneEmailPair(it: ProfileInfo): Pair<Boolean, String> =
        !listOf(UserActivationType.PHONE, UserActivationType.PHONE_AND_MAIL).contains(it.activationType) to it.phone
}
