package org.melvorix.slots.feature.profile.presentation.profile

import app.balance.BalanceInteractor
import app.bonuses.BonusesInteractor
import app.config6.ConfigProvider
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingCompletable
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.domain.managers.UserManager
import currency.CurrencyInteractor
import feature.profile.factories.LogoutInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.profile.data.bonuses.model.BonusesResponse
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

/**
 * Presenter of the current profile screen, built by ProfilePresenterFactory. The rules follow the
 * older twin (profile.main.presenters.ProfilePresenter): bonuses load on the first attach and only
 * the first one shows, the profile and the active balance load together, logout tells the server
 * first and then restarts the host activity.
 */
@InjectViewState
class ProfilePresenter(
    private val userManager: UserManager,
    private val bonusesInteractor: BonusesInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val loginAnalytics: LoginAnalytics,
    private val logoutInteractor: LogoutInteractor,
    private val configProvider: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<ProfileView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setSocialVisible(configProvider.getPaymentConfig().profileSocialView)
        loadBonuses()
    }

    private fun loadBonuses() {
        bonusesInteractor.bonuses()
            .applySingleSchedulers()
            .subscribe({ onBonusesLoaded(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    /**
     * A null or empty list hides the bonus section. Otherwise only the first bonus is shown.
     */
    private fun onBonusesLoaded(bonuses: List<BonusesResponse.Value>?) {
        viewState.setBonusesVisible(!bonuses.isNullOrEmpty())
        if (!bonuses.isNullOrEmpty()) viewState.showBonuses(bonuses.first())
    }

    fun refuseBonus(bonusId: Int) {
        bonusesInteractor.refuseBonus(bonusId)
            .applyCompletableSchedulers()
            .subscribe({ viewState.setBonusesVisible(false) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun loadProfile() {
        Single.zip(
            profileInteractor.getProfile(true),
            balanceInteractor.getBalance()
        ) { profile, balance -> profile to balance }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                viewState.showBalance(it.second)
                viewState.showProfileInfo(it.first)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun logout() {
        logoutInteractor.sendLogout()
            .applyCompletableSchedulers()
            .loadingCompletable(viewState::setProgressVisible)
            .subscribe({ viewState.openIntellijActivity() }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun openWallet() {
        router.navigateTo(AppScreens.WalletScreen())
    }

    fun openSocial() {
        router.navigateTo(AppScreens.SocialNetworksScreen())
    }

    fun navigateToSetUpLoginFragment() {
        router.navigateTo(AppScreens.ProfileSettingUpLoginScreen())
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
