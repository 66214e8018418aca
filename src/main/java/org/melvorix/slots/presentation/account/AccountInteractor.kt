/*
 * Gathers account data for the account screen by wrapping several repositories and interactors
 * behind Rx calls. updateAccountInfo first asks for the balance list with a fast refresh. It then
 * loads the profile and the current balance in parallel and turns them into an activation type
 * paired with display-ready UserData. The bonus count, app link, rule domain, document file and
 * unread message count each come from one delegate, and the bonus count first needs the current
 * balance id. No state is kept between calls beyond the injected dependencies.
 */
package org.melvorix.slots.presentation.account

import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType
import app.balance.BalanceInteractor
import balance.Balance
import balancemodel.RefreshType
import gifts.response.ActiveGiftsCountResponse as BonusCountResponse
import com.melvorix.onexuser.domain.entity.ProfileInfo
import app.torbetro.DocRuleType
import app.factory.user.DocumentLoader
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository
import profile.AppLink
import app.profile3.UserData
import rules2.RulesInteractor
import common.model.GameInfo
import profile.interactor.ProfileInteractor

class AccountInteractor(
    private val profileInteractor: ProfileInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val messageManager: MessagesRepository,
    private val bonusesRepository: GiftBonusRepository,
    private val documentRuleInteractor: DocumentLoader,
    private val appSettingsManager: GameInfo,
    private val accountRepository: AppLinkRepository,
    private val rulesInteractor: RulesInteractor
) {
    private fun loadProfileWithBalance(list: List<Balance>): Single<Pair<ProfileType, UserData>> {
        // Single.zip subscribes to both the profile request and the balance request and emits only
        // once both succeed; if either fails, the result fails too.
        return Single.zip(
            profileInteractor.getProfile(),
            balanceInteractor.getBalance()
        ) { info: ProfileInfo, balance: Balance -> combineProfileBalance(info, balance) }
            .map { toAccountModel(it) }
    }

    /**
     * Ids and money become strings for display; for example profile id 12345 becomes "12345". Login
     * comes from the balance and activation from the profile name.
     */
    private fun toAccountModel(pair: Pair<ProfileInfo, Balance>): Pair<ProfileType, UserData> {
        val info = pair.first
        val balanceInfo = pair.second

        // The activation type travels beside UserData rather than inside it, so callers can read
        // it on its own, for example to log it.
        return info.activationType to UserData(
            profileId = info.id.toString(),
            balanceName = balanceInfo.name,
            balanceId = balanceInfo.id.toString(),
            username = info.name,
            balanceInfo = balanceInfo.money.toString(),
            currencySymbol = balanceInfo.currencySymbol
        )
    }

    fun getDomain(someId: Int): Single<String> {
        // The sport id and extra info always come from GameInfo, so only the second argument
        // varies between callers.
        return rulesInteractor.getRule(
            appSettingsManager.getSportId(),
            someId,
            appSettingsManager.getExtraInfo()
        )
    }

    fun updateAccountInfo(): Single<Pair<ProfileType, UserData>> {
        // The balance list is fetched first, and the profile and current balance are loaded only
        // after it succeeds, so a failed list fetch skips them.
        return balanceInteractor
            .getBalances(RefreshType.FAST)
            .flatMap(::loadProfileWithBalance)
    }

    private fun loadBonusesFor(balanceInfo: Balance) =
        bonusesRepository.getActiveBonusesCount(balanceInfo.id)

    private fun combineProfileBalance(info: ProfileInfo, balanceInfo: Balance) = info to balanceInfo

    fun getActiveBonusesCount(): Single<BonusCountResponse> {
        // This takes two steps: the current balance is read first, and its id then selects whose
        // active bonuses are counted.
        return balanceInteractor
            .getBalance()
            .flatMap(::loadBonusesFor)
    }

    fun getActiveLanmenoCount(): Single<BonusCountResponse> =
        bonusesRepository.getActiveLanmenoCount()

    fun getAppLink(): Single<AppLink> = accountRepository.getAppLink2()

    /**
     * The file lookup result is widened to an Observable so the presenter can apply its observable
     * scheduler and loading helpers to it.
     */
    fun getDocumentRules(dir: File): Observable<File> =
        documentRuleInteractor
            .getDocumentFile(dir, DocRuleType.FULL_DOC_RULES)
            .toObservable()

    fun getUnreadMessagesCount(): Single<Int> =
        messageManager.getMessagesCount2()
}
