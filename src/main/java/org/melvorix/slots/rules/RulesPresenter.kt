/*
 * Loads rules for a RuleData. It first gathers the user's currency id, currency code and country,
 * then passes them with app settings to BannersManager.getRules and pushes the resulting list to
 * RulesView. A guest with no balance gets empty values instead of an error. The presenter also
 * routes to a nested rules screen for a given rule id.
 */
package org.melvorix.slots.rules

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo as BalanceItem
import com.melvorix.onexnews.interactor.BannersManager
import org.melvorix.slots.base.BasePresenter
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.garretia.utilities.rx.toRxJava1Observable
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.common.RulesScreen as NavigateToInnerRules
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexnews.toSingleSafe
import com.melvorix.onexnews.data.entity.Rule as Contact
import app.rx.utils.applySingleSchedulers

@InjectViewState
class RulesPresenter(
    private val userManager: UserManager,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    router: OneXRouter
) : BasePresenter<RulesView>(router) {

    fun loadRules(
        ruleData: RuleData
    ) {
        // zip waits for both calls, and a failure in either goes to mapBalanceError, which only
        // absorbs UnauthorizedException. Failures from getRules come after that step and go
        // straight to handleError.
        Single.zip(userManager.lastBalance(), userManager.userProfile(), ::zipBalanceAndUser)
            .onErrorResumeNext { mapBalanceError(it) }
            .flatMap { buildRulesRequest(ruleData, it) }
            .applySingleSchedulers()
            .subscribe(::showRules, ::handleError)
            .disposeOnDestroy()
    }

    private fun buildRulesRequest(
        ruleData: RuleData,
        option: Triple<Long, String, String>
    ): Single<List<Contact>> = with(ruleData) {
        // The trailing lambda lets getRules look up a currency symbol by id through
        // currencySymbol.
        bannersManager.getRules(
            items = map,
            id = ruleId,
            rgRefId = appSettingsManager.partnerId,
            userCurrencyId = option.first,
            currencySymbol = option.second,
            countryId = option.third,
            lang = appSettingsManager.languageCode,
            partnerId = appSettingsManager.siteId,
            imageUrl = url
        ) { id -> currencySymbol(id) }.map<List<Contact>?> { it }.toSingleSafe()
    }

    /**
     * A null currency code becomes an empty string, so the middle value is never null. For
     * example, a currency id of 3 with no code gives Triple(3, "", the user's idCountry).
     */
    private fun zipBalanceAndUser(balance: BalanceItem, user: UserInfo): Triple<Long, String, String> = Triple(balance.currencyId, balance.kode.orEmpty(), user.idCountry)

    /**
     * The symbol of a rule's own currency, looked up in the currency dictionary (only asked when
     * the user has no currency).
     */
    private fun currencySymbol(id: Long): rx.Observable<String> =
        userManager.currencies(0L)
            .toObservable()
            .toRxJava1Observable()
            .map { response -> response?.value?.items?.firstOrNull { it.id == id }?.symbol.orEmpty() }

    // a guest user has no balance, so an unauthorized error falls back to empty values
    private fun mapBalanceError(it: Throwable): Single<Triple<Long, String, String>> = when (it) {
        is UnauthorizedException -> Single.just(Triple(0L, "", ""))
        else -> Single.error(it)
    }

    private fun showRules(list: List<Contact>) {
        viewState.showRules(list)
    }

    /**
     * Any failure that mapBalanceError does not absorb ends up here through processError.
     */
    private fun handleError(e: Throwable) = processError(e)

    fun navigateToInnerRules(ruleId: String) {
        // The new RuleData is built from the rule id alone.
        router.navigateTo(NavigateToInnerRules(RuleData(ruleId)))
    }
}
