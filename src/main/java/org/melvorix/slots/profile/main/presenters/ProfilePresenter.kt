/*
 * Drives the profile screen. It loads user, balance and currency symbol together into a wallet
 * card, shows the first bonus, and handles bonus refusal, logout and navigation to the bonus and
 * settings screens. Bonuses load on first attach, while the social view flag is pushed on every
 * attach. Logout chains the withTokenObservable server call into clearing local data and tracking
 * analytics. It sets wasLoggedOut as soon as it is subscribed, so a view that attaches afterwards
 * triggers an app restart. All subscriptions go to disposeOnDestroy.
 */
package org.melvorix.slots.profile.main.presenters

import org.melvorix.slots.profile.main.views.ProfileView
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo as BalanceItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.common.BonusesRequest
import org.melvorix.slots.common.ProfileSettingsRequest
import org.melvorix.slots.common.ProfileSettingUpLoginScreen
import org.melvorix.slots.main.logout.LogoutRepository
import org.melvorix.slots.main.logout.LogoutResult
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.slots.profile.main.bonuses.model.BonusesResponse
import org.melvorix.slots.profile.main.bonuses.model.toProfileBonus
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.slots.util.analytics.trackLogout
import org.melvorix.slots.util.analytics.trackLogoutFinished
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import app.bonuses.BonusesInteractor
import errors.ErrorMessage

@InjectViewState
class ProfilePresenter(
    private val userManager: UserManager,
    private val interactor: BonusesInteractor,
    private val logoutRepository: LogoutRepository,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<ProfileView>(router) {

    /**
     * Set when the logout chain is subscribed, not when it succeeds; attachView checks it.
     */
    private var wasLoggedOut = false
    /**
     * Read once at construction; attachView uses its profileSocialView flag.
     */
    private val mainConfig = mainConfigRepository.getConfig()

    private fun loadBonuses() {
        interactor.bonuses()
            .map { bonuses -> bonuses.map { it.toProfileBonus() } }
            .applySchedulers()
            .subscribe(::onBonusesLoaded, ::onBonusesError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * A null or empty list hides the bonus block; otherwise only the first bonus is shown.
     */
    private fun onBonusesLoaded(bonuses: List<BonusesResponse.Value>?) {
        viewState.showBonuses(!bonuses.isNullOrEmpty())
        if (!bonuses.isNullOrEmpty())
            viewState.onBonusesLoaded(bonuses.first())
    }

    private fun onBonusesError(throwable: Throwable) {
        throwable.run {
            handleError(this)
        }
    }

    /**
     * Tracks the logout and restarts the app, whatever the success value is.
     */
    private fun onLogoutSuccess(success: Boolean) {
        AnalyticsTracker.trackLogout()
        viewState.restartApp()
    }

    private fun onLogoutError(throwable: Throwable) {
        throwable.run {
            handleError(this, Throwable::printStackTrace)
        }
    }

    /**
     * Local clearing runs inside fromCallable, so it happens only once the server logout has
     * emitted; the finish event is then tracked on the main thread.
     */
    private fun performLogout(logoutResult: LogoutResult) =
        Observable.fromCallable { logoutUser() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::onLogoutFinished)

    /**
     * Returns true whenever clearAllData returns; if clearAllData throws, the observable fails and
     * the chain goes to onLogoutError.
     */
    private fun logoutUser(): Boolean {
        logoutRepository.clearAllData()
        return true
    }

    private fun onLogoutFinished(success: Boolean) {
        AnalyticsTracker.trackLogoutFinished()
    }

    private fun onLogoutStarted(s: Disposable) {
        wasLoggedOut = true
    }

    private fun onRefuseSuccess() {
        viewState.showBonuses(false)
    }

    private fun onRefuseError(throwable: Throwable) {
        throwable.run {
            handleError(this)
        }
    }

    /**
     * Order: onLogoutStarted on subscribe, progress shown, server logout, local clear with finish
     * tracking, then onLogoutSuccess. Any error goes to handleError along with printStackTrace.
     */
    fun logout() {
        userManager.withTokenObservable { logoutRepository.logout(it) }
            .flatMap { performLogout(it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .doOnSubscribe(::onLogoutStarted)
            .subscribe(::onLogoutSuccess, ::onLogoutError)
            .also { disposeOnDestroy(it) }
    }

    override fun attachView(view: ProfileView) {
        super.attachView(view)
        // Social view visibility is pushed on every attach, because a recreated view starts without
        // it.
        viewState.showSocialView(mainConfig.profileSocialView)
        // Covers a logout that started or finished while no view was attached.
        if (wasLoggedOut) {
            viewState.restartApp()
        }
    }

    fun openBonuses() {
        router.navigateTo(BonusesRequest())
    }

    fun navigateToSetUpLoginFragment() {
        router.navigateTo(ProfileSettingUpLoginScreen())
    }

    fun openProfileSettings() {
        router.navigateTo(ProfileSettingsRequest())
    }


    fun refuseBonus(bonusId: Int) {
        // On success the whole bonus block is hidden, not just the refused bonus.
        interactor.refuseBonus(bonusId)
            .applySchedulers()
            .subscribe(::onRefuseSuccess, ::onRefuseError)
            .also { disposeOnDestroy(it) }
    }

    fun loadProfile() {
        // All three sources must succeed; the first failure ends the zip and shows the network
        // error instead.
        val userAndBalance = Single.zip(
            userManager.userProfile(true),
            userManager.lastBalance(),
            userManager.getCurrencySymbol(),
            ::combineProfileAndBalance
        ).map { (info, balance, currency) ->
            toWallet(info, balance, currency) to info
        }
        userAndBalance
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::onProfileLoaded, ::onProfileLoadError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * Only bundles the three results so the map step can destructure them.
     */
    private fun combineProfileAndBalance(
        profileInfo: UserInfo,
        balance: BalanceItem,
        currencySymbol: String
    ) = Triple(profileInfo, balance, currencySymbol)

    /** The wallet card data, as account.main.AccountInteractor builds it (money with its symbol). */
    private fun toWallet(info: UserInfo, balance: BalanceItem, currencySymbol: String) = UserData(
        profileId = info.id.toString(),
        balanceName = balance.displayName,
        balanceId = balance.id.toString(),
        username = info.name,
        balanceInfo = AppUtils.formatCurrency(amount = balance.money, currencySymbol = currencySymbol)
    )

    private fun onProfileLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.showError(
            ErrorMessage(
                String.format(
                    Locale.ENGLISH,
                    "%s\n%s",
                    R.string.network_error,
                    R.string.check_connection
                )
            )
        )
    }

    /**
     * The wallet card and the full profile come from one zipped result but are set on the view
     * separately.
     */
    private fun onProfileLoaded(profileAndBalance: Pair<UserData, UserInfo>) {
        val (wallet, profile) = profileAndBalance
        viewState.setWallet(wallet)
        viewState.setProfileData(profile)
    }

    /**
     * Moxy calls this once per presenter, so later attaches do not reload bonuses.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBonuses()
    }
}
