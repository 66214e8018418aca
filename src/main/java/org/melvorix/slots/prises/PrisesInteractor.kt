/*
 * Loads the rule entries for the prizes screen from a RuleData. The user's currency id, currency
 * symbol and country id are fetched together. They are then passed, along with the language,
 * partner and site settings, into BannersManager.getRules, and the result is turned into a Single.
 */
package org.melvorix.slots.prises

import com.garretia.utilities.rx.toRxJava1Observable
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe

class PrisesInteractor(
        private val userManager: UserManager,
        private val bannersManager: BannersManager,
        private val appSettingsManager: AppSettingsManager,
        private val currencyManager: UserCurrencyManager
) {

    fun loadPrises(ruleData: RuleData): Single<List<Rule>> {
        // zip emits only after all three sources succeed; if any one of them fails, the combined
        // Single fails.
        return Single.zip(userManager.lastBalance().map { it.currencyId }, userManager.getCurrencySymbol(), userManager.userProfile())
        { id, sym, user -> Triple(id, sym, user.idCountry) }
                .onErrorResumeNext { e -> if (e is UnauthorizedException) Single.just(Triple(0L, "", "")) else Single.error(e) }
                .flatMap {
                    bannersManager.getRules(
                            ruleData.ruleId,
                            ruleData.map,
                            appSettingsManager.getLanguageCode(),
                            it.first,
                            it.second,
                            it.third,
                            appSettingsManager.getPartnerId(),
                            appSettingsManager.getSiteId(),
                            ruleData.url,
                            { id: Long -> currencyManager.currencyById(id).toObservable().toRxJava1Observable(BackpressureStrategy.DROP).map { it?.symbol ?: "" } }
                    ).toSingleSafe()
                }
    }
}
