/*
 * Moxy presenter for the promo shop screen. On each attach it loads the shop items for every user
 * and, for authorized users, also the balance and the last bonus. Picking a promo stores it in
 * promoInteractor, then loads points from either the wheel or the promo bonus, then fetches the
 * balance and shows the details. Requests end either on detach or on destroy, depending on the
 * call. Methods that read getSelectedPromo (showPromoDialog and the detail loaders) depend on
 * onPromoSelected having stored a promo first.
 */
package org.melvorix.games.stock.promo.presenter

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.di.WaitDialogManager
import balance.BalanceItem
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesui.di.FeatureGamesManager
import gamesmanager.GamesManager
import moxy.InjectViewState
import org.melvorix.games.stock.promo.GamePresenter
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.model.PromoType
import org.melvorix.slots.common.AuthScreen
import org.melvorix.slots.util.AuthChecker
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import promobonus.PromoBonus
import promodomain.PromoInteractor
import promoresponses.BuyPromoResponse.BoughtPromo
import promoresponses.PromoBonusResponse.PromoInfo
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import wheel.WheelData

@InjectViewState
class PromoPresenter(
    private val promoInteractor: PromoInteractor,
    torsaRiaManager: GamesManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter,
) : BaseGamesPresenter<GamePresenter>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router,
) {

    /**
     * Runs for promos that are not wheeled. It is disposed only on destroy, so the chain can still
     * finish while the view is detached.
     */
    private fun loadPromoBonus() {
        promoInteractor.getPromoBonus()
            .applySchedulers()
            .subscribe(
                ::onPromoBonusLoaded,
                ::onPromoBonusError
            )
            .unsubscribeOnDestroy()
    }

    /**
     * The points come from the bonus, but the promo is re-read from the interactor rather than
     * carried through the request.
     */
    private fun onPromoBonusLoaded(promoBonus: PromoBonus) {
        loadPromoDetails(promoInteractor.getSelectedPromo(), promoBonus.points)
    }

    private fun onPromoBonusError(throwable: Throwable) {
        handleError(throwable)
    }

    private fun loadWheel() {
        promoInteractor.getWheel()
            .applySchedulers()
            .subscribe(
                ::onWheelLoaded,
                ::onWheelError
            )
            .unsubscribeOnDestroy()
    }

    private fun onWheelLoaded(wheel: WheelData) {
        loadPromoDetails(promoInteractor.getSelectedPromo(), wheel.points)
    }

    private fun onWheelError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Disposed on detach, so attachView starts it again for each newly attached view.
     */
    private fun loadUserInfo() {
        promoInteractor.getPrimaryBalance()
            .applySchedulers()
            .subscribe(
                ::onUserInfoLoaded,
                ::onUserInfoError
            )
            .unsubscribeOnDetach()
    }

    private fun onUserInfoLoaded(balance: BalanceItem) {
        viewState.setBalance(balance.balance)
    }

    /**
     * Unauthorized failures are silently ignored; any other failure is only logged, and the view
     * gets nothing.
     */
    private fun onUserInfoError(throwable: Throwable) {
        if (throwable !is UnauthorizedException) {
            throwable.printStackTrace()
        }
    }

    private fun loadPromoShopItems() {
        promoInteractor.getPromoShopItems()
            .applySchedulers()
            .subscribe(
                ::onShopItemsLoaded,
                ::onShopItemsError
            )
            .unsubscribeOnDetach()
    }

    /**
     * Only items whose itemId maps to PROMO_SCORE are shown. The loading flag set in attachView is
     * cleared only on this success path.
     */
    private fun onShopItemsLoaded(items: List<PromoShopItemData>) {
        val listShopItems = items.filter { selectedPromo ->
            PromoType.getType(selectedPromo.itemId) == PromoType.Kind.PROMO_SCORE
        }
        viewState.showShopItems(listShopItems)
        viewState.setLoading(false)
    }

    /**
     * Unauthorized errors are dropped because this list also loads for users who are not logged
     * in; other errors go to the base handleError.
     */
    private fun onShopItemsError(throwable: Throwable) {
        if (throwable !is UnauthorizedException) {
            handleError(throwable)
        }
    }

    /**
     * The lambda captures selectedPromo and points, so when the balance arrives all three values
     * reach showPromoDetails together.
     */
    private fun loadPromoDetails(selectedPromo: PromoShopItemData, points: Int) {
        promoInteractor.getPrimaryBalance()
            .applySchedulers()
            .subscribe(
                { balance -> onPromoDetailsLoaded(selectedPromo, points, balance) },
                ::onPromoDetailsError
            )
            .unsubscribeOnDestroy()
    }

    private fun onPromoDetailsLoaded(
        selectedPromo: PromoShopItemData,
        points: Int,
        balance: BalanceItem,
    ) {
        viewState.showPromoDetails(selectedPromo, balance.balance, points)
    }

    /**
     * Unlike the balance and last-bonus loaders, an unauthorized failure here sends the user to
     * the auth screen.
     */
    private fun onPromoDetailsError(throwable: Throwable) {
        if (throwable is UnauthorizedException) {
            navigateToAuth()
        } else {
            throwable.printStackTrace()
        }
    }

    fun loadLastBonus() {
        promoInteractor.getLastBonus()
            .applySchedulers()
            .subscribe(
                ::onLastBonusLoaded,
                ::onLastBonusError
            )
            .unsubscribeOnDestroy()
    }

    /**
     * The amount is passed as money's string form, with the currency symbol passed separately.
     */
    private fun onLastBonusLoaded(balance: BalanceItem) {
        viewState.setLastBonus(balance.money.toString(), balance.symbol)
    }

    private fun navigateToAuth() {
        router.navigateTo(AuthScreen())
    }

    private fun onLastBonusError(throwable: Throwable) {
        if (!(throwable is UnauthorizedException)) {
            throwable.printStackTrace()
        }
    }

    /**
     * The balance inside the promo info also refreshes the shown balance.
     */
    private fun onPromoInfoLoaded(promoInfo: PromoInfo) {
        viewState.setBalance(promoInfo.balance)
        viewState.setPromoInfo(promoInfo)
    }

    private fun onPromoInfoError(throwable: Throwable) {
        if (throwable is UnauthorizedException) {
            navigateToAuth()
        } else {
            throwable.printStackTrace()
        }
    }

    /**
     * Called through doOnTerminate after both success and failure, so it turns visibility back on
     * after loadPromoInfo turned it off.
     */
    private fun onLoadingFinished() {
        viewState.setProgressVisible(true)
    }

    /**
     * When bonus is null, only the balance is updated and no last bonus is shown.
     */
    private fun onPromoBought(promoInfo: BoughtPromo) {
        viewState.setBalance(promoInfo.balance)
        if (promoInfo.bonus != null) {
            viewState.showLastBonus(promoInfo.bonus)
        }
    }

    private fun onPromoBuyError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Visibility is set to false before the request, and onLoadingFinished sets it to true on
     * either outcome.
     */
    fun loadPromoInfo() {
        viewState.setProgressVisible(false)
        promoInteractor.getPromoInfo()
            .applySchedulers()
            .doOnTerminate(::onLoadingFinished)
            .subscribe(
                ::onPromoInfoLoaded,
                ::onPromoInfoError
            )
            .unsubscribeOnDetach()
    }

    /**
     * The promo is read back from the interactor after selecting it. Wheeled ids get their points
     * from the wheel, all others from the promo bonus, and both paths end in loadPromoDetails.
     */
    fun onPromoSelected(promo: PromoShopItemData) {
        promoInteractor.selectPromo(promo)
        val idSelectedPromo = promoInteractor.getSelectedPromo().itemId
        if (PromoType.isWheeledPromo(idSelectedPromo)) {
            loadWheel()
        } else {
            loadPromoBonus()
        }
    }

    /**
     * The dialog uses the currently selected promo, and a null name is sent as an empty string.
     */
    fun showPromoDialog() {
        val id = PromoType.getDialogTitle(promoInteractor.getSelectedPromo().itemId)
        val promoName = promoInteractor.getSelectedPromo().name
        viewState.showPromoDialog(id, promoName.orEmpty())
    }

    /**
     * An authorized user gets the hint hidden, loading turned on, and balance and last bonus
     * requested. An unauthorized user only gets the hint shown. Shop items load in both cases.
     */
    override fun attachView(view: GamePresenter) {
        super.attachView(view)
        if (!AuthChecker.isAuthorized) {
            viewState.setAuthorizeHint(true)
        } else {
            viewState.setAuthorizeHint(false)
            viewState.setLoading(true)
            loadUserInfo()
            loadLastBonus()
        }
        loadPromoShopItems()
    }

    /**
     * The purchase subscription is dropped if the view detaches before it completes.
     */
    fun buyPromo(itemId: Int) {
        promoInteractor.buyPromo(itemId)
            .applySchedulers()
            .subscribe(
                ::onPromoBought,
                ::onPromoBuyError
            )
            .unsubscribeOnDetach()
    }
}
