/*
 * Gathers what the lottery screen needs as Singles: auth state, balance, banner lists and prize
 * rules. Banner requests combine partner id, server type and user agent from AppSettingsManager
 * with the test banner switch, and loadBanners adds the lottery type from settings read once at
 * construction. getRules first fetches the currency symbol and stores it for getCurrency, then
 * loads the rules through loadBannerRules. getCurrency therefore only returns a real symbol after
 * a getRules call has reached its success step.
 */
package org.melvorix.slots.stocks.lottery

import com.garretia.utilities.rx.toRxJava1Observable
import com.melvorix.onexcore.domain.AppSettingsManager
import app.content.Banner
import com.melvorix.onexnews.data.entity.BannerType
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.slots.balance.BalanceInteractor
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.toSingleSafe

class LotteryInteractor(
    private val balanceInteractor: BalanceInteractor,
    private val bannersManager: BannersManager,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val test: TestPrefsRepository,
    mainConfigRepository: MainConfigRepository,
    private val currencyManager: UserCurrencyManager
) {
    /**
     * fromCallable defers the read until subscription, so each subscriber sees the auth state at
     * that moment.
     */
    fun isAuthorized(): Single<Boolean> {
        return Single.fromCallable { userManager.isAuthorized }
    }

    val balance: Single<String>
        get() = balanceInteractor.getBalance()

    /**
     * Returns banner types paired with all banners, using the same partner, server and user agent
     * inputs as loadBanners but no lottery type.
     */
    fun loadBannerTypesAndBanners(): Single<Pair<List<BannerType>, List<Banner>>> {
        return bannersManager.getAllBannerList(
            appSettingsManager.partnerId,
            test.isShowTestBannerEnabled,
            appSettingsManager.serverType,
            appSettingsManager.userAgent
        ).toSingleSafe()
    }

    val appDomain: String
        get() = appSettingsManager.apiToken

    /** The user's currency symbol as the last getRules read it ("" before that or when signed out). */
    private var currencySymbol = ""

    fun getCurrency(): String = currencySymbol

    /** The lottery's rules (its prize points), with the currency symbol getCurrency gives. */
    fun getRules(ruleData: com.garretia.feature.info.rules.presentation.models.RuleData): Single<List<Rule>> =
        userManager.userCurrencySymbol()
            .onErrorReturnItem("")
            .doOnSuccess { currencySymbol = it }
            .flatMap { loadBannerRules(RuleData(ruleData.ruleId, ruleData.map, ruleData.url)) }

    /**
     * Read once while the interactor is built, so every loadBanners call uses this snapshot of the
     * lottery type.
     */
    private val settings: Settings = mainConfigRepository.getSettings()

    fun loadBanners(): Single<List<Banner>> {
        return bannersManager.getLotteryBannerList(
            appSettingsManager.partnerId,
            test.isShowTestBannerEnabled,
            appSettingsManager.serverType,
            appSettingsManager.userAgent,
            settings.lotteryType
        ).toSingleSafe()
    }

    /**
     * Zips currency id, symbol and the profile's country into one Triple. If any of the three
     * fails with UnauthorizedException, all are replaced by zero and empty strings; any other
     * error still fails the Single. The rules request also gets a lookup that turns a currency id
     * into its symbol, bridged to an RxJava 1 Observable and giving an empty string when the
     * currency or symbol is null.
     */
    fun loadBannerRules(ruleData: RuleData): Single<List<Rule>> {
        return Single.zip(userManager.userCurrencyId(),
            userManager.userCurrencySymbol(),
            userManager.userProfile()
        ) { currencyId,
            currencySymbol,
            user ->
            Triple(currencyId, currencySymbol, user.idCountry)
        }
            // an unauthorized user gets the rules without currency and country data
            .onErrorResumeNext { error: Throwable -> if (error is UnauthorizedException) Single.just(Triple(0L, "", "")) else Single.error(error) }
            .flatMap { (currencyId, currencySymbol, countryId) ->
                bannersManager.getRules(
                    ruleData.ruleId,
                    ruleData.map,
                    appSettingsManager.userAgent,
                    currencyId,
                    currencySymbol,
                    countryId,
                    appSettingsManager.partnerId,
                    appSettingsManager.siteId,
                    ruleData.url
                ) { id ->
                    currencyManager.currencyById(
                        id
                    ).toObservable().toRxJava1Observable().map { it?.symbol.orEmpty() }
                }
                    .toSingleSafe()
            }
    }
}
