/*
 * Drives the account screen. When a view attaches, it starts watching the login state and, on each
 * change, shows either the authorized or the guest option list. For an authorized user it loads
 * profile and balance, which in turn triggers the unread message count, category logging and a
 * two-step bonus indicator check. Public methods handle one-off requests from the view, such as
 * the domain, app link, document rules and authorization-gated navigation. Each Rx chain is moved
 * to the app schedulers and tied to the presenter lifecycle, and results reach the view through
 * viewState.
 */
package org.melvorix.slots.presentation.account

import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType
import gifts.response.ActiveGiftsCountResponse as BonusCountResponse
import com.melvorix.onexuser.domain.user.UserInteractor
import app.config6.ConfigProvider
import java.io.File
import app.access.restriction.LoginState
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.AppLink
import app.profile3.SettingsOption
import app.profile3.SettingsUserOption
import app.profile3.UserData
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingObservable
import app.rx.utils.loadingSingle

@InjectViewState
class AccountPresenter(
    private val accountInteractor: AccountInteractor,
    private val accountLogger: FirebaseEvents,
    private val userInteractor: UserInteractor,
    mainConfigRepository: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<AccountView>(errorHandler) {

    /**
     * The config is read once at construction, so the share and mirror flags used when building
     * options reflect the config at that moment and not later changes.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()

    private fun loadPrimaryBalance() {
        accountInteractor.getActiveBonusesCount()
            .applySingleSchedulers()
            .subscribe(::onPrimaryBalance, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onPrimaryBalance(bonusCountResponse: BonusCountResponse) {
        // The gift count is checked first, and the second count is requested only when the gift
        // count is zero. For example, 3 active gifts show the indicator with no second request,
        // while 0 gifts and a second count of 2 also show it.
        if (bonusCountResponse.count > 0) {
            viewState.showBonusIndicator(true)
        } else {
            loadBonusBalance()
        }
    }

    private fun createAuthorizedOptions(): List<SettingsUserOption> {
        // Entries appear in display order. DESCRIPTION items carry only a title and open each
        // section, while the rest carry a title and an icon. Nine entries always appear, and the
        // config flags can append up to two more.
        val options = mutableListOf(
            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.account_management),
            SettingsUserOption(
                SettingsOption.REPLENISH,
                R.string.option_replenish,
                R.drawable.ic_option_replenish
            ),
            SettingsUserOption(
                SettingsOption.WITHDRAWAL,
                R.string.option_withdrawal,
                R.drawable.ic_option_withdrawal
            ),
            SettingsUserOption(SettingsOption.HISTORY, R.string.option_history, R.drawable.ic_option_history),

            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.security),
            SettingsUserOption(
                SettingsOption.SECURITY_SETTINGS,
                R.string.security_settings,
                R.drawable.ic_settings_security
            ),

            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.additional),
            SettingsUserOption(SettingsOption.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
            SettingsUserOption(SettingsOption.RULES, R.string.rules, R.drawable.ic_rules)
        )

        if (mainConfig.shareApp)
            options += SettingsUserOption(SettingsOption.SHARE_APP, R.string.share_app, R.drawable.ic_share)

        if (mainConfig.actualWorkingMirror) {
            options += SettingsUserOption(
                SettingsOption.ACTUAL_WORKING_MIRROR,
                R.string.actual_working_mirror,
                R.drawable.ic_mirror
            )
        }
        return options
    }

    /**
     * Guests see only support and rules, with no section headers.
     */
    private fun createGuestOptions() = listOf(
        SettingsUserOption(SettingsOption.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
        SettingsUserOption(SettingsOption.RULES, R.string.rules, R.drawable.ic_rules)
    )

    private fun getUnreadMessagesCount() {
        accountInteractor.getUnreadMessagesCount()
            .applySingleSchedulers()
            .subscribe(::onUnreadCount, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    private fun observeAuthState() {
        userInteractor.observeLoginState()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe(::onAuthState, ::handleError)
            .unsubscribeOnDetach()
    }

    private fun onAuthState(state: LoginState) {
        viewState.showAuthState(state.isAuthorized())
        if (state.isAuthorized()) {
            loadAccountInfo()
        } else {
            accountLogger.logAccountCategory("unauth")
        }
        // Options are rebuilt on every state change, so switching between guest and authorized
        // replaces the whole list.
        val options = if (state.isAuthorized()) createAuthorizedOptions() else createGuestOptions()
        viewState.showOptions(state.isAuthorized(), options)
    }

    private fun onProfileAuthChecked(isAuthorized: Boolean) {
        if (isAuthorized) {
            router.navigateTo(AppScreens.CashbackScreen())
        } else {
            viewState.showAuthorizationRequired()
        }
    }

    private fun onWalletAuthChecked(isAuthorized: Boolean) {
        if (isAuthorized) {
            router.navigateTo(AppScreens.GiftsScreen())
        } else {
            viewState.showAuthorizationRequired()
        }
    }

    private fun loadAccountInfo() {
        accountInteractor.updateAccountInfo()
            .doOnSuccess(::onAccountInfoUpdated)
            .applySingleSchedulers()
            .loadingSingle(viewState::showLoading)
            .subscribe(::onAccountInfoReady, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onAccountInfoReady(info: Pair<ProfileType, UserData>) {
        loadPrimaryBalance()
        // The logged category is the enum constant name of the activation type, alongside the
        // fixed "unauth" label used for guests.
        accountLogger.logAccountCategory(info.first.name)
        viewState.showUserData(info.second)
    }

    private fun loadBonusBalance() {
        accountInteractor.getActiveLanmenoCount()
            .applySingleSchedulers()
            .subscribe(::onBonusBalance, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onBonusBalance(bonusCountResponse: BonusCountResponse) {
        // This is the last step of the bonus chain: the indicator shows only if the second count
        // is above zero and is hidden otherwise.
        viewState.showBonusIndicator(bonusCountResponse.count > 0)
    }

    private fun onAccountInfoUpdated(info: Pair<ProfileType, UserData>) {
        getUnreadMessagesCount()
    }

    fun loadDomain() {
        accountInteractor.getDomain(163)
            .applySingleSchedulers()
            .subscribe(::onDomain, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onDomain(url: String) = viewState.showDomain(url)

    private fun onUnreadCount(count: Int) = viewState.showUnreadCount(count)

    /**
     * Authorization is checked once at the moment of the call rather than taken from the observed
     * state, and an unauthorized user gets a prompt instead of navigation.
     */
    fun openProfileIfAuthorized() {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe(::onProfileAuthChecked, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun openWalletIfAuthorized() {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe(::onWalletAuthChecked, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun loadDocument(dir: File) {
        accountInteractor.getDocumentRules(dir)
            .applyObservableSchedulers()
            .loadingObservable(viewState::showLoading)
            .subscribe(viewState::showDocumentRules, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun loadAppLink() {
        accountInteractor.getAppLink()
            .applySingleSchedulers()
            .subscribe(::onAppLink, ::handleError)
            .unsubscribeOnDestroy()
    }

    override fun attachView(view: AccountView) {
        super.attachView(view)
        // This runs on every attach and is paired with the detach-time disposal in
        // observeAuthState.
        observeAuthState()
    }

    private fun onAppLink(appLink: AppLink) = viewState.showAppLink(appLink.link)

    fun onPlaceholderClick() {
    }

    fun openSettings() = router.navigateTo(AppScreens.FavoriteScreen())
    fun openMessageDetails() = router.navigateTo(AppScreens.LoginScreen())
    fun openBonuses() = router.navigateTo(AppScreens.MessagesScreen())
    fun openHistory() = router.navigateTo(AppScreens.ProfileScreen())
    fun openReplenish() = router.navigateTo(AppScreens.SecurityScreen())
    fun openWithdrawal() = router.navigateTo(AppScreens.SettingsScreen())
    fun openSecuritySettings() = router.navigateTo(AppScreens.OfficeSupportScreen())
    fun openRules() = router.navigateTo(AppScreens.TransactionHistoryScreen())
}
