/*
 * Drives the security settings screen: loadSecurityData fetches the settings state, caches it in
 * securityInfo and passes it to the view, and onSecurityTypeClick uses that cached state to choose
 * an error, a dialog or a screen for the tapped setting. Some branches first fetch the user
 * profile and route on its email or phone. Toggling email login writes a preference, calls the
 * server and then reloads the state. Every Rx chain here passes viewState::showProgress to
 * setStartTerminateWatcher and ends in handleError on failure.
 */
package org.melvorix.slots.account.security

import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import java.util.concurrent.TimeUnit
import profile.interactor.ProfileInteractor
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.common.AddPhoneScreen
import org.melvorix.slots.common.ElmeVikScreen
import org.melvorix.slots.common.BindPhoneScreen
import org.melvorix.slots.common.ChangePhoneScreen
import org.melvorix.slots.common.PersonalDataScreen
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.PhoneInfoScreen
import org.melvorix.slots.common.PhoneValidationErrorScreen
import org.melvorix.slots.common.SecretQuestionScreen
import org.melvorix.slots.common.TwoFactorDisableScreen
import org.melvorix.slots.common.TwoFactorEnableScreen
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.AnalyticsHelper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.data.models.user.UserActivationType as AuthType
import com.melvorix.onexuser.data.models.user.UserPhoneState as PhoneStatus
import org.melvorix.slots.account.security.models.SecurityLevelContainer as SecuritySettingsState
import org.melvorix.slots.account.security.models.SecuritySettingType

@InjectViewState
class SecurityPresenter(
    router: OneXRouter,
    private val userManager: UserManager,
    private val interactor: SecurityInteractor,
    waitDialogManager: WaitDialogManager
) : BasePresenter<SecurityView>(router) {

    /**
     * Last state delivered by loadSecurityData. It starts as a default instance, so clicks before
     * the first successful load are judged against its default flags and statuses.
     */
    private var securityInfo: SecuritySettingsState = SecuritySettingsState()

    private fun checkEmailAuth() {
        userManager
            .userProfile(true)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::routeToPhoneScreen,
                ::handleError
            ).addToDisposable()
    }

    /**
     * An empty email opens AddPhoneScreen; any other value is passed to PhoneInfoScreen.
     */
    private fun routeToPhoneScreen(userInfo: UserInfo) {
        if (userInfo.email.isEmpty()) router.navigateTo(AddPhoneScreen())
        else router.navigateTo(PhoneInfoScreen(userInfo.email))
    }

    /**
     * Starts a fresh settings load and then hands over the promotion text. The load is
     * asynchronous, so the view may get the promotion before the new settings.
     */
    private fun showPromotion(promotion: String) {
        loadSecurityData()
        viewState.onGetPromotion(promotion)
    }

    private fun storeSecurityInfo(state: SecuritySettingsState) {
        securityInfo = state
    }

    /**
     * Runs on every successful load and overwrites the value that updateEmailLogin saved before
     * its request.
     */
    private fun logBlockEmailAuth(state: SecuritySettingsState) {
        SlotsPrefsManager.AlertDelayStore.save(state.isBlockEmailAuth)
    }

    private fun showSecurityInfo(state: SecuritySettingsState) {
        viewState.onDataLoaded(state)
    }

    /**
     * The requested value is stored before the server call; if the call fails, the earlier value
     * is stored again.
     */
    private fun updateEmailLogin(block: Boolean) {
        AnalyticsHelper.logEmailLogin(block)
        val previous = SlotsPrefsManager.UserPreferences.isRestrictEmail()
        SlotsPrefsManager.AlertDelayStore.save(block)
        // delay postpones completion by two seconds before reloadSecurityData runs.
        interactor
            .setActivation()
            .delay(2, TimeUnit.SECONDS)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::reloadSecurityData,
                {
                    SlotsPrefsManager.AlertDelayStore.save(previous)
                    handleError(it)
                }
            ).addToDisposable()
    }

    private fun reloadSecurityData() {
        loadSecurityData()
    }

    /**
     * On success showPromotion also calls loadSecurityData, so this call refreshes both the
     * promotion and the settings.
     */
    fun loadPromotion() {
        interactor.getPromotion()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::showPromotion,
                ::handleError
            ).disposeOnDetach()
    }

    /**
     * For SECRET_QUESTION, EMAIL, PHONE_NUMBER and PERSONAL_DATA, a true result from isAvailable
     * on the cached flags shows an error for that type instead of opening anything.
     */
    fun onSecurityTypeClick(type: SecuritySettingType) {
        AnalyticsHelper.logSecurityType(type)
        when (type) {
            SecuritySettingType.SECRET_QUESTION -> {
                if (SecuritySettingType.SECRET_QUESTION.isAvailable(securityInfo.flags)) {
                    viewState.showError(SecuritySettingType.SECRET_QUESTION)
                } else {
                    router.navigateTo(SecretQuestionScreen())
                }
            }
            SecuritySettingType.CHANGE_PASSWORD -> checkChangePassword()

            SecuritySettingType.TWO_FACTOR -> {
                if (securityInfo.isTwoFactorEnabled) {
                    router.navigateTo(TwoFactorDisableScreen())
                } else {
                    router.navigateTo(TwoFactorEnableScreen())
                }
            }
            // Sends the opposite of the cached value: a cached true requests false, and a cached
            // false requests true.
            SecuritySettingType.EMAIL_LOGIN -> updateEmailLogin(!securityInfo.isBlockEmailAuth)
            SecuritySettingType.EMAIL -> {
                if (SecuritySettingType.EMAIL.isAvailable(securityInfo.flags)) {
                    viewState.showError(SecuritySettingType.EMAIL)
                } else {
                    checkEmailAuth()
                }
            }
            SecuritySettingType.PHONE_NUMBER -> {
                if (SecuritySettingType.PHONE_NUMBER.isAvailable(securityInfo.flags)) {
                    viewState.showError(SecuritySettingType.PHONE_NUMBER)
                } else {
                    // BINDING_PHONE and CHANGE_PHONE use replaceScreen rather than navigateTo.
                    // ACTIVATE_PHONE pushes PhoneActivationData with type 1, and any other status
                    // opens nothing.
                    when (securityInfo.phoneStatus) {
                        PhoneStatus.BINDING_PHONE -> router.replaceScreen(BindPhoneScreen())
                        PhoneStatus.CHANGE_PHONE -> router.replaceScreen(ChangePhoneScreen())
                        PhoneStatus.ACTIVATE_PHONE -> router.navigateTo(PhoneActivationData(type = 1))
                        else -> println()
                    }
                }
            }
            SecuritySettingType.PERSONAL_DATA -> {
                if (SecuritySettingType.PERSONAL_DATA.isAvailable(securityInfo.flags)) {
                    viewState.showError(SecuritySettingType.PERSONAL_DATA)
                } else {
                    router.navigateTo(PersonalDataScreen())
                }
            }
            SecuritySettingType.AUTH_HISTORY -> router.navigateTo(ElmeVikScreen())
            else -> println()
        }
    }

    private fun checkChangePassword() {
        userManager.userProfile(true)
            .map { profileInfo ->
                val authType = profileInfo.authType
                // The first value is true only when authType is neither PHONE nor PHONE_AND_MAIL;
                // the second is the raw phone string.
                profileInfo.phone.let { phone -> (authType !in listOf(AuthType.PHONE, AuthType.PHONE_AND_MAIL)) to phone }
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::handlePhoneValidation,
                ::handleError
            ).addToDisposable()
    }

    /**
     * Dots are stripped only for the emptiness test, and the dialog gets the unstripped phone. For
     * example, "..." counts as empty and opens the bind dialog. "+1 555" with authType PHONE gives
     * false and opens PhoneValidationErrorScreen, while the same phone with any other auth type
     * opens the activation dialog.
     */
    private fun handlePhoneValidation(pair: Pair<Boolean, String>) {
        val (isPhoneValidate, phone) = pair
        when {
            phone.replace(".", "").isEmpty() -> viewState.showBindPhoneDialog()
            phone.replace(".", "").isNotEmpty() && isPhoneValidate -> viewState.showActivationPhoneDialog(phone)
            else -> router.navigateTo(PhoneValidationErrorScreen())
        }
    }

    /**
     * Both doOnSuccess steps run before the subscriber, so securityInfo is set first and the
     * stored flag second, and only then does showSecurityInfo pass the state to the view.
     */
    fun loadSecurityData() {
        interactor.loadSecurityData()
            .doOnSuccess(::storeSecurityInfo)
            .doOnSuccess(::logBlockEmailAuth)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::showSecurityInfo,
                ::handleError
            ).disposeOnDetach()
    }

    override fun attachView(view: SecurityView) {
        super.attachView(view)
        // Logs a screen event on every attach; no data is loaded here.
        AnalyticsHelper.logScreen()
    }
}
