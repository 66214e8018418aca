/*
 * Gathers the account screen's data from the user, bonus, message, banner, document-rule and
 * account sources and returns each result as an Rx stream. Most methods pass a single call
 * straight through. Two of them combine sources: loadActiveGiftsCount resolves the primary balance
 * before counting its bonuses, and updateBalance joins profile, balance and currency into one
 * display model. The class holds no state beyond its injected collaborators, so its methods can be
 * called in any order.
 */
package org.melvorix.slots.account.main

import org.melvorix.slots.toObservableV2
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.domain.PrefsManager
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.melvorix.slots.account.gifts.models.response.bonus.ActiveGiftsCountResponse
import org.melvorix.slots.account.gifts.repository.BonusesRepository
import org.melvorix.slots.account.main.models.AppLinkModel
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import org.melvorix.slots.rules.pdf.model.DocRuleType
import org.melvorix.slots.util.AppUtils

class AccountInteractor(
    private val userManager: UserManager,
    private val prefsManager: PrefsManager,
    private val messageManager: MessagesRepository,
    private val bonusesRepository: BonusesRepository,
    private val documentRuleInteractor: PdfRuleInteractor,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val accountRepository: AccountRepository,
) {
    /**
     * The bonus count needs the primary balance's id, so that balance is fetched first. If the
     * balance call fails, the whole Single fails and no bonus request is sent.
     */
    fun loadActiveGiftsCount(): Single<ActiveGiftsCountResponse> {
        return userManager.primaryBalanceInfo().flatMap { bonusesRepository.getActiveBonusesCount(it.id) }
    }

    fun observeActiveGiftsCount(): Observable<ActiveGiftsCountResponse> {
        return bonusesRepository.getActiveLanmenoCount()
    }

    fun loadAppLink(): Single<AppLinkModel> {
        return accountRepository.getAppLink()
    }

    /**
     * Looks up the full rules document under dir and converts the result to an Observable for the
     * caller.
     */
    fun loadDocumentRules(dir: File) = documentRuleInteractor.getDocFile(dir, DocRuleType.FULL_DOC_RULES).toObservable()


    /**
     * Resolves a domain URL for the given banner type using the app's partner id and user agent,
     * then adapts the result with toObservableV2.
     */
    fun loadBanners(type: Int): Observable<String> {
        return bannersManager.getDomainUrl(
            appSettingsManager.getPartnerId(),
            type,
            appSettingsManager.getUserAgent()
        ).toObservableV2()
    }

    fun loadMessagesCount(): Single<Int> {
        return messageManager.getMessagesCount2()
    }

    /**
     * A stored user id of -1 means no user is logged in; any other value counts as authorized.
     */
    fun isAuthorized(): Boolean {
        return prefsManager.getUserId() != -1L
    }

    /**
     * Zip emits nothing until profile, last balance and currency symbol have all arrived, and an
     * error from any one of them fails the stream. The balance amount is then formatted with the
     * symbol into UserData and paired with the profile's activation type.
     */
    fun updateBalance(): Observable<Pair<UserActivationType, UserData>> {
        return Observable.zip(
            userManager.userProfile(true).toObservable(),
            userManager.lastBalance().toObservable(),
            userManager.getCurrencySymbol().toObservable()
        ) { info: ProfileInfo, balanceInfo: BalanceInfo, currency: String ->
            Triple(
                info,
                balanceInfo,
                currency
            )
        }
            .map { (info, balanceInfo, currencySymbol) ->
                val userData = UserData(
                    profileId = info.id.toString(),
                    balanceName = balanceInfo.displayName,
                    balanceId = balanceInfo.id.toString(),
                    username = info.name,
                    balanceInfo = AppUtils.formatCurrency(
                        amount = balanceInfo.money,
                        currencySymbol = currencySymbol
                    )
                )
                info.activationType to userData
            }
    }
}
