package org.melvorix.slots.account.main

import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import com.garretia.utilities.setStartTerminateWatcher
import java.io.File
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.account.gifts.models.response.bonus.ActiveGiftsCountResponse
import org.melvorix.slots.account.main.models.SettingUserType
import org.melvorix.slots.account.main.models.SettingsUserOption
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.common.CashbackScreen
import org.melvorix.slots.common.GiftsAndBonusesFragmentScreen
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.ui_common.router.OneXRouter

/**
 * Presenter of the older account screen (AccountFragment), built by DaggerForegroundComponent
 * through AccountPresenter_Factory. The rules follow the newer twin
 * (presentation.account.AccountPresenter): each attach sends the auth state with its option list;
 * a signed-in user then gets the profile card, the unread-message count and the gifts icon.
 */
@InjectViewState
class AccountPresenter(
    private val accountInteractor: AccountInteractor,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<AccountView>(router) {

    /** Read once; the optional share and mirror options follow this snapshot. */
    private val settings = mainConfigRepository.getSettings()

    override fun attachView(view: AccountView) {
        super.attachView(view)
        val authorized = accountInteractor.isAuthorized()
        viewState.setupAuthViews(
            authorized,
            if (authorized) createAuthorizedOptions() else createGuestOptions()
        )
        if (authorized) {
            loadProfile()
            loadGiftsCount()
        }
    }

    /**
     * Each DESCRIPTION entry heads the entries after it. Share and mirror go after the rules, when
     * the settings turn them on.
     */
    private fun createAuthorizedOptions(): List<SettingsUserOption> {
        val options = mutableListOf(
            SettingsUserOption(SettingUserType.DESCRIPTION, R.string.account_management),
            SettingsUserOption(SettingUserType.REPLENISH, R.string.option_replenish, R.drawable.ic_option_replenish),
            SettingsUserOption(SettingUserType.WITHDRAWAL, R.string.option_withdrawal, R.drawable.ic_option_withdrawal),
            SettingsUserOption(SettingUserType.HISTORY, R.string.option_history, R.drawable.ic_option_history),

            SettingsUserOption(SettingUserType.DESCRIPTION, R.string.security),
            SettingsUserOption(SettingUserType.SECURITY_SETTINGS, R.string.security_settings, R.drawable.ic_settings_security),

            SettingsUserOption(SettingUserType.DESCRIPTION, R.string.additional),
            SettingsUserOption(SettingUserType.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
            SettingsUserOption(SettingUserType.RULES, R.string.rules, R.drawable.ic_rules)
        )
        if (settings.shareApp) {
            options += SettingsUserOption(SettingUserType.SHARE_APP, R.string.share_app, R.drawable.ic_share)
        }
        if (settings.actualWorkingMirror) {
            options += SettingsUserOption(
                SettingUserType.ACTUAL_WORKING_MIRROR,
                R.string.actual_working_mirror,
                R.drawable.ic_mirror
            )
        }
        return options
    }

    /** Guests get only support and rules, with no section headers. */
    private fun createGuestOptions() = listOf(
        SettingsUserOption(SettingUserType.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
        SettingsUserOption(SettingUserType.RULES, R.string.rules, R.drawable.ic_rules)
    )

    /** Each balance update also asks for the unread count; a failed count leaves the badge. */
    private fun loadProfile() {
        accountInteractor.updateBalance()
            .doOnNext { loadMessagesCount() }
            .applyObservableSchedulers()
            .subscribe({ viewState.setProfile(it.second) }, { handleError(it) })
            .disposeOnDetach()
    }

    private fun loadMessagesCount() {
        accountInteractor.loadMessagesCount()
            .applySingleSchedulers()
            .subscribe({ viewState.updateMessagesCount(it) }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    /**
     * Bonuses on the primary balance are counted first; free spins are asked for only when that
     * count is not positive.
     */
    private fun loadGiftsCount() {
        accountInteractor.loadActiveGiftsCount()
            .applySingleSchedulers()
            .subscribe({ onGiftsCount(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun onGiftsCount(response: ActiveGiftsCountResponse) {
        if (response.count > 0) {
            viewState.setGiftsImage(true)
        } else {
            accountInteractor.observeActiveGiftsCount()
                .applyObservableSchedulers()
                .subscribe({ viewState.setGiftsImage(it.count > 0) }, { handleError(it) })
                .disposeOnDestroy()
        }
    }

    fun openRules(dir: File) {
        accountInteractor.loadDocumentRules(dir)
            .applyObservableSchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe({ viewState.openDocumentRules(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun shareApp() {
        accountInteractor.loadAppLink()
            .applySingleSchedulers()
            .subscribe({ viewState.shareApp(it.fullText) }, { handleError(it) })
            .disposeOnDestroy()
    }

    /** The domain banner id is the one the newer twin asks for (getDomain(163)). */
    fun openActualMirror() {
        accountInteractor.loadBanners(ACTUAL_DOMAIN_BANNER_TYPE)
            .applyObservableSchedulers()
            .subscribe({ viewState.openActualDomain(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    /** Guests get the authorisation prompt instead of the screen. */
    fun openCashback() = openIfAuthorized { router.navigateTo(CashbackScreen()) }

    fun openGifts() = openIfAuthorized { router.navigateTo(GiftsAndBonusesFragmentScreen()) }

    private fun openIfAuthorized(open: () -> Unit) {
        if (accountInteractor.isAuthorized()) open() else viewState.showAuthDialog()
    }

    private companion object {
        const val ACTUAL_DOMAIN_BANNER_TYPE = 163
    }
}
