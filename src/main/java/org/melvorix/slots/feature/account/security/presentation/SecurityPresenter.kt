/*
 * Drives the account security screen. It loads the security summary, caches it in securityInfo,
 * copies its email-auth block flag into GameStorage and hands it to the view. It also turns taps
 * on security rows into navigation, restriction messages or an email-login toggle. Until
 * loadSecurityData succeeds, click handling reads a default SecurityLevelContainer. Loading a
 * promotion and toggling email login both end in a fresh loadSecurityData, and every chain reports
 * progress to the view and failures to handleError.
 */
package org.melvorix.slots.feature.account.security.presentation

import app.profile2.ProfileSecurityInteractor
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.loadingObservable
import app.rx.utils.loadingSingle
import app.security.SecurityItemType
import app.security.SecurityLevelContainer
import com.melvorix.onexuser.domain.entity.ProfileInfo
import java.util.concurrent.TimeUnit
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.onexuser.data.models.user.UserActivationType
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.SecurityAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

@InjectViewState
class SecurityPresenter(
    private val interactor: ProfileSecurityInteractor,
    private val profileInteractor: ProfileInteractor,
    private val securityLogger: SecurityAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<SecurityView>(errorHandler) {

    private var securityInfo = SecurityLevelContainer()

    override fun attachView(view: SecurityView) {
        super.attachView(view)
        // The event is logged on every view attach, not once per presenter.
        securityLogger.logSecurityAlertButton()
    }

    fun loadPromotion() {
        val subscribe = interactor.loadPromotion()
            .applyObservableSchedulers()
            .loadingObservable(viewState::showProgress)
            .subscribe(
                { promotionPasswordRegenerate: String ->
                    onPromotionLoaded(promotionPasswordRegenerate)
                },
                { t: Throwable -> this.handleError(t) }
            )
        disposeOnDetach(subscribe)
    }

    /**
     * Each type is logged before routing. For secret question, email and personal data, a row that
     * isEnabled reports as enabled only shows the restriction message; otherwise it opens its
     * screen. The phone row uses the opposite test and routes by phoneState only when isEnabled is
     * false. Two-factor picks remove or add from the cached flag, and unlisted types do nothing.
     */
    fun onSecurityItemClick(type: SecurityItemType) {
        securityLogger.logSecurityType(type)
        when (type) {
            SecurityItemType.SECRET_QUESTION -> {
                if (type.isEnabled(securityInfo.securityItems)) {
                    viewState.showRestrictedType(type)
                } else {
                    router.navigateTo(AppScreens.SecretQuestionScreen())
                }
            }

            SecurityItemType.CHANGE_PASSWORD -> checkChangePassword()

            SecurityItemType.TWO_FACTOR -> {
                if (securityInfo.isTwoFactorEnabled) {
                    router.navigateTo(AppScreens.RemoveTwoFactorScreen())
                } else {
                    router.navigateTo(AppScreens.AddTwoFactorScreen())
                }
            }

            // With isBlockEmailAuth false in the cache, true is passed and stored as
            // isEmailRestricted. Each tap therefore flips the restriction relative to the last
            // load.
            SecurityItemType.EMAIL_LOGIN -> setEmailLoginEnabled(!securityInfo.isBlockEmailAuth)

            SecurityItemType.EMAIL -> {
                if (type.isEnabled(securityInfo.securityItems)) {
                    viewState.showRestrictedType(type)
                } else {
                    checkEmail()
                }
            }

            SecurityItemType.PHONE_NUMBER -> {
                if (!type.isEnabled(securityInfo.securityItems)) {
                    // Phone states other than these three do nothing.
                    when (securityInfo.phoneState) {
                        UserPhoneState.CHANGE_PHONE -> router.navigateTo(AppScreens.PhoneChangeScreen())
                        UserPhoneState.BINDING_PHONE -> router.navigateTo(AppScreens.PhoneBindingScreen())
                        UserPhoneState.ACTIVATE_PHONE -> router.navigateTo(
                            AppScreens.ActivationBySmsScreen(
                                type = 1
                            )
                        )

                        else -> {}
                    }
                } else {
                    viewState.showRestrictedType(type)
                }
            }

            SecurityItemType.PERSONAL_DATA -> {
                if (type.isEnabled(securityInfo.securityItems)) {
                    viewState.showRestrictedType(type)
                } else {
                    router.navigateTo(AppScreens.ProfileEditScreen())
                }
            }

            SecurityItemType.AUTH_HISTORY -> router.navigateTo(AppScreens.ElmeVikScreen())
            else -> {}
        }
    }

    /**
     * The cache and the stored email flag are written in doOnSuccess before the subscriber runs.
     * So showSecurityInfo and later clicks see the same container.
     */
    fun loadSecurityData() {
        val subscribe = interactor.loadSecurityData()
            .doOnSuccess { securityLevelContainer: SecurityLevelContainer ->
                saveSecurityInfo(
                    securityLevelContainer
                )
            }
            .doOnSuccess { securityLevelContainer: SecurityLevelContainer ->
                updateEmailAuthBlock(
                    securityLevelContainer
                )
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                { securityLevelContainer: SecurityLevelContainer ->
                    showSecurityInfo(
                        securityLevelContainer
                    )
                },
                { t: Throwable -> this.handleError(t) }
            )
        disposeOnDetach(subscribe)
    }

    fun openPhoneDetails(phone: String) {
        router.navigateTo(AppScreens.ActivationBySmsScreen(phone = phone, type = 1))
    }

    fun openBindingPhone() {
        router.navigateTo(AppScreens.PhoneBindingScreen())
    }

    fun onBackPressed() {
        router.closeAll()
    }

    private fun onPromotionLoaded(promotion: String) {
        loadSecurityData()
        viewState.showPromotion(promotion)
    }

    /**
     * The stored flag is set before the server call and restored to its previous value if
     * updateUserId fails. Success is delayed two seconds before security data is reloaded, and
     * that reload then overwrites the flag with the server value. This chain uses disposeOnDestroy
     * rather than disposeOnDetach.
     */
    private fun setEmailLoginEnabled(enabled: Boolean) {
        securityLogger.logEmailUse(enabled)
        val previous = GameStorage.UserConfigPrefs.isEmailRestricted
        GameStorage.UserConfigPrefs.isEmailRestricted = enabled
        val completable = interactor.updateUserId()
            .delay(2, TimeUnit.SECONDS)
            .applyCompletableSchedulers()

        val disposable = completable.loadingCompletable(viewState::showProgress)
            .subscribe({ this.reloadSecurityData() }, { t: Throwable ->
                GameStorage.UserConfigPrefs.isEmailRestricted = previous
                this.handleError(t)
            })
        disposeOnDestroy(disposable)
    }

    private fun checkEmail() {
        val disposable = profileInteractor.getProfile(true)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ info: ProfileInfo ->
                this.routeToPhoneOrEmail(info)
            }, { t: Throwable -> this.handleError(t) })
        disposeOnDestroy(disposable)
    }

    /**
     * The profile is mapped to (restricted, phone), where restricted is true when the activation
     * type is neither PHONE nor PHONE_AND_MAIL.
     */
    private fun checkChangePassword() {
        val disposable = profileInteractor.getProfile(true)
            .map { info: ProfileInfo ->
                Pair<Boolean, String>(
                    !listOf(
                        UserActivationType.PHONE,
                        UserActivationType.PHONE_AND_MAIL
                    ).contains(info.activationType),
                    info.phone
                )
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ pair ->
                handlePhoneResult(pair)
            }, { t: Throwable -> this.handleError(t) })
        disposeOnDestroy(disposable)
    }

    /**
     * Dots are removed only for the emptiness test. A phone of "..." counts as empty, while a
     * non-empty restricted phone goes to showPhoneConfirmation unchanged, dots included. Only an
     * unrestricted, non-empty phone opens the change-password screen.
     */
    private fun handlePhoneResult(pair: Pair<Boolean, String>) {
        val restricted = pair.first
        val phone = pair.second.replace(".", "")
        if (phone.isEmpty()) {
            viewState.showPhoneEmpty()
        } else if (phone.isNotEmpty() && restricted) {
            viewState.showPhoneConfirmation(pair.second)
        } else {
            router.navigateTo(AppScreens.ChangePasswordScreen())
        }
    }

    /**
     * Only the email field is checked. An empty email opens the change screen; otherwise the
     * binding screen receives the current address.
     */
    private fun routeToPhoneOrEmail(partnerSettings: ProfileInfo) {
        if (partnerSettings.email.isEmpty()) {
            router.navigateTo(AppScreens.EmailChangeScreen())
        } else {
            router.navigateTo(AppScreens.EmailBindingScreen(partnerSettings.email))
        }
    }

    private fun reloadSecurityData() {
        loadSecurityData()
    }

    private fun saveSecurityInfo(securityInfo: SecurityLevelContainer) {
        this.securityInfo = securityInfo
    }

    private fun showSecurityInfo(securityInfo: SecurityLevelContainer) {
        viewState.showSecurityInfo(securityInfo)
    }

    private fun updateEmailAuthBlock(securityInfo: SecurityLevelContainer) {
        GameStorage.UserConfigPrefs.isEmailRestricted = securityInfo.isBlockEmailAuth
    }
}
