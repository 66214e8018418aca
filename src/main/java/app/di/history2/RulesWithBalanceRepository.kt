/*
 * Loads rules after first fetching the user's balance and profile. Both lookups run together
 * through Single.zip and fold into an id/currency/country triple. An unauthorized user gets a
 * placeholder with zero id and empty strings, and only then is the rules request made from the
 * RuleData.
 */
package app.di.history2

import app.balance.BalanceInteractor
import balance.Balance
import app.content.RuleModel
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import io.reactivex.Single
import profile.interactor.ProfileInteractor
import rules2.RulesInteractor

class RulesWithBalanceRepository(
    private val balanceLibInteractor: BalanceInteractor,
    private val profileInteractor: ProfileInteractor,
    private val rulesInteractor: RulesInteractor,
) {

    fun loadRules(ruleData: RuleData): Single<List<RuleModel>> {
        return Single.zip(
            balanceLibInteractor.getUserBalance(),
            profileInteractor.getProfile(),
            ::combineBalanceAndUser
        )
            .onErrorResumeNext(::onUnauthorizedBalance)
            .flatMap { requestRules(ruleData, it) }
    }

    /**
     * Any other error is passed on, so loadRules fails without asking for rules.
     */
    private fun onUnauthorizedBalance(throwable: Throwable): Single<Triple<Long, String, String>> {
        return if (throwable is UnauthorizedException) Single.just(Triple(0L, "", ""))
        else Single.error(throwable)
    }

    /**
     * Runs only after the balance step has either succeeded or fallen back to the placeholder.
     */
    private fun requestRules(ruleData: RuleData, data: Triple<Long, String, String>): Single<List<RuleModel>> {
        val (id, currency, country) = data
        return rulesInteractor.loadRules(ruleData.ruleId, ruleData.map, ruleData.url)
    }

    /**
     * Id and currency come from the balance and the country id from the profile.
     */
    private fun combineBalanceAndUser(balance: Balance, user: ProfileInfo): Triple<Long, String, String> =
        Triple(balance.id, balance.currency, user.idCountry)
}
