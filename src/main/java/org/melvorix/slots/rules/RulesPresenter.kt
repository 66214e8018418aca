package org.melvorix.slots.rules

import appsettings.AppSettingsManager
import balance.BalanceInteractor
import balancedata.BalanceItem
import banners.BannersManager
import org.melvorix.slots.base.BasePresenter
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import currency.CurrencyInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.common.NavigateToInnerRules
import org.melvorix.ui_common.router.OneXRouter
import profile.interactor.ProfileInteractor
import rulesdata.Contact
import app.rx.utils.applySingleSchedulers

@InjectViewState
class RulesPresenter(
    private val balanceInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    router: OneXRouter
) : BasePresenter<RulesView>(router) {

    fun loadRules(
        ruleData: RuleData
    ) {
        // Balance and profile are requested together, and a failure of either fails the zip. Only
        // UnauthorizedException is turned into fallback values. Other errors reach handleError.
        Single.zip(balanceInteractor.lastBalance(), profileInteractor.getProfile(), ::zipBalanceAndUser)
            .onErrorResumeNext { mapBalanceError(it) }
            .flatMap { buildRulesRequest(ruleData, it) }
            .applySingleSchedulers()
            .subscribe(::showRules, ::handleError)
            .also(::unsubscribeOnDestroy)
    }

    private fun buildRulesRequest(
        ruleData: RuleData,
        option: Triple<Long, String, String>
    ): Single<List<Contact>> = with(ruleData) {
        // The Triple is passed positionally as currency id, currency symbol and country id. Its
        // order must match zipBalanceAndUser.
        bannersManager.getRules(
            ruleParams,
            ruleId,
            appSettingsManager.refId(),
            option.first,
            option.second,
            option.third,
            appSettingsManager.lang(),
            appSettingsManager.service(),
            ruleUrl
        ) { id -> currencyInteractor.getCurrency(id).map { it.symbol } }
    }

    /**
     * The order is (currencyId, currencySymbol, countryId), and buildRulesRequest reads it as
     * first, second, third.
     */
    private fun zipBalanceAndUser(balance: BalanceItem, user: UserInfo): Triple<Long, String, String> = Triple(balance.currencyId, balance.currencySymbol, user.countryId)

    // a guest user has no balance, so an unauthorized error falls back to empty values
    private fun mapBalanceError(it: Throwable): Single<Triple<Long, String, String>> = when (it) {
        is UnauthorizedException -> Single.just(Triple(0L, "", ""))
        else -> Single.error(it)
    }

    private fun showRules(list: List<Contact>) {
        viewState.displayRules(list)
    }

    /**
     * Error display is left to BasePresenter.processError.
     */
    private fun handleError(e: Throwable) = processError(e)

    fun navigateToInnerRules(ruleId: String) {
        // The nested rule screen gets a RuleData built from the id alone.
        router.navigateTo(NavigateToInnerRules(RuleData(ruleId)))
    }
}
