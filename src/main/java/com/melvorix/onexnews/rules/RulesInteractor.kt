/*
 * Loads the rules for a RuleData in two steps. It first gathers the user's currency id, currency
 * symbol and country, then passes them to BannersManager together with app settings and the rule's
 * id, map and url. A failure of the user lookups is tolerated only for UnauthorizedException; any
 * other error fails the returned Single.
 */
package com.melvorix.onexnews.rules

import com.garretia.utilities.rx.toRxJava1Observable
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexnews.toSingleSafe
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

class RulesInteractor(
    private val userManager: UserManager,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val currencyManager: UserCurrencyManager
) {
    fun getRules(ruleData: RuleData): Single<List<Rule>> {
        // zip emits only after all three user sources succeed, and if any of them fails, the
        // combined Single fails and the fallback below decides. The currency lambda given to
        // getRules bridges the RxJava 2 currency lookup to an RxJava 1 observable and maps a
        // missing currency to an empty symbol.
        return Single
            .zip(
                userManager.lastBalance().map { it.currencyId },
                userManager.getCurrencySymbol(),
                userManager.userProfile(),
                { currencyId, currencySymbol, userProfile -> Triple(currencyId, currencySymbol, userProfile.idCountry) }
            )
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    // Unauthorized users get rules without currency and country
                    is UnauthorizedException ->
                        Single.just(Triple(0L, "", ""))
                    else ->
                        Single.error(throwable)
                }
            }
            .flatMap { (currencyId, currencySymbol, country) ->
                bannersManager.getRules(
                    ruleData.ruleId,
                    ruleData.map,
                    appSettingsManager.userAgent,
                    currencyId,
                    currencySymbol,
                    country,
                    appSettingsManager.partnerId,
                    appSettingsManager.siteId,
                    ruleData.url,
                    { id ->
                        currencyManager.currencyById(id)
                            .toObservable()
                            .toRxJava1Observable()
                            .map { it?.symbol ?: "" }
                    }
                ).map<List<Rule>?> { it }.toSingleSafe()
            }
    }
}
