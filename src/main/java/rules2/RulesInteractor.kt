/*
 * Gathers the country and currency context that rules and banner requests need, and forwards those
 * requests to the banners service together with GameInfo values. The country code comes from the
 * user profile, with a geo-IP fallback when the user is unauthorized. Currency data comes from the
 * balance and profile for logged-in users, or from a country-based currency lookup otherwise.
 * loadRules chains both steps: currency data first, then the country code, then the list request,
 * so a failure at any step fails the returned Single.
 */
package rules2

import app.balance.BalanceInteractor
import app.content.RuleModel
import balance.Balance
import com.garretia.domain.info.banners.BannersApiService
import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import currency.model.Currency
import currency.CurrencyInteractor
import geo.GeoInteractorProvider
import geoip.GeoIp
import io.reactivex.Single
import profile.interactor.ProfileInteractor
import translation.TranslationModel

class RulesInteractor(
    private val profileInteractor: ProfileInteractor,
    private val rulesRepository: BannersApiService,
    private val geoInteractorProvider: GeoInteractorProvider,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val appSettingsManager: GameInfo,
    private val balanceInteractor: BalanceInteractor,
    private val currencyInteractor: CurrencyInteractor,
) {

    fun getCountryCode(): Single<String> {
        // Only UnauthorizedException switches to the geo-IP code; any other profile error reaches
        // the subscriber unchanged.
        return profileInteractor.getProfile()
            .map(::getProfileCountryCode)
            .onErrorResumeNext(::handleGeoError)
    }

    private fun handleGeoError(error: Throwable): Single<String> {
        return if (error is UnauthorizedException) {
            geoInteractorProvider.getGeoIp().map(::getGeoCountryCode)
        } else {
            Single.error(error)
        }
    }

    private fun getProfileCountryCode(profileInfo: ProfileInfo): String {
        return profileInfo.codeCountry
    }

    private fun getGeoCountryCode(geoIp: GeoIp): String {
        return geoIp.countryCode
    }

    /**
     * The country code is resolved before the settings request, so a failed country lookup fails
     * the rule request too.
     */
    fun getRuleByLocale(ruleId: String, lang: String, from: Long, currencySymbol: String): Single<TranslationModel> {
        return getCountryCode()
            .flatMap { countryCode -> requestRuleForCountry(ruleId, lang, from, currencySymbol, countryCode) }
    }

    private fun requestRuleForCountry(
        ruleId: String,
        lang: String,
        from: Long,
        currencySymbol: String,
        countryCode: String,
    ): Single<TranslationModel> {
        return rulesRepository.loadBannerSettings(
            ruleId,
            lang,
            from,
            currencySymbol,
            countryCode,
            appSettingsManager.sportId,
            appSettingsManager.sportName
        )
    }

    fun getAuthToken(): Single<String> {
        // The request runs with the user's token, supplied by withTokenSingle, which is passed to
        // getCountryIdByCode.
        return userManager.withTokenSingle { token -> rulesRepository.getCountryIdByCode(token) }
    }

    /**
     * The triple holds an id, a currency string and a country id as text; the login state decides
     * which source fills it.
     */
    fun getCurrencyData(): Single<Triple<Long, String, String>> {
        return userInteractor.checkLoginState()
            .flatMap(::resolveCountryCode)
    }

    private fun resolveCountryCode(isAuthorized: Boolean): Single<Triple<Long, String, String>> {
        return if (isAuthorized) {
            // Balance and profile load together and both must succeed. The result is (balance id,
            // balance currency, profile country id).
            Single.zip(
                balanceInteractor.getBalance(),
                profileInteractor.getProfile(),
                ::combineBalance
            )
        } else {
            // Guests use GameInfo.status as the country id. For example, status 7 looks up the
            // currency for 7 and yields a triple ending in "7". A null currency symbol becomes an
            // empty string.
            val countryId = appSettingsManager.status.toLong()
            geoInteractorProvider
                .getCurrencyId(countryId)
                .flatMap(::fetchCurrency)
                .map { currency -> toCurrencyInfo(countryId, currency) }
        }
    }

    private fun combineBalance(balance: Balance, userProfile: ProfileInfo): Triple<Long, String, String> {
        return Triple(balance.id, balance.currency, userProfile.idCountry)
    }

    private fun fetchCurrency(currencyId: Long): Single<Currency> {
        return currencyInteractor.getCurrency(currencyId)
    }

    private fun toCurrencyInfo(countryId: Long, currency: Currency): Triple<Long, String, String> {
        return Triple(currency.id, currency.symbol.orEmpty(), countryId.toString())
    }

    fun getRule(first: Int, second: Int, lang: String): Single<String> {
        return rulesRepository.getBannerLink(first, second, lang)
    }

    /**
     * The full URL is built from the partial link plus GameInfo sportId, scoreOne and extraInfo.
     */
    fun getFullLink(halfLink: String): Single<String> {
        return rulesRepository.getRulesUrl(halfLink,
            appSettingsManager.sportId, appSettingsManager.scoreOne, appSettingsManager.extraInfo)
    }

    /**
     * The map and url default to empty. For an authorized user, getCountryCode queries the profile
     * again after getCurrencyData has already loaded it.
     */
    fun loadRules(ruleId: String, map: Map<String, String> = mapOf(), url: String = ""): Single<List<RuleModel>> {
        return getCurrencyData()
            .flatMap { triple -> loadRulesWithCurrency(ruleId, map, url, triple) }
    }

    private fun loadRulesWithCurrency(
        ruleId: String,
        map: Map<String, String>,
        url: String,
        currencyData: Triple<Long, String, String>,
    ): Single<List<RuleModel>> {
        val (currencyId, currencySymbol, countryId) = currencyData
        return getCountryCode()
            .flatMap { countryCode ->
                requestRuleWithCurrency(
                    ruleId,
                    map,
                    currencyId,
                    currencySymbol,
                    countryId,
                    url,
                    countryCode
                )
            }
    }

    private fun requestRuleWithCurrency(
        ruleId: String,
        map: Map<String, String>,
        currencyId: Long,
        currencySymbol: String,
        countryId: String,
        url: String,
        countryCode: String,
    ): Single<List<RuleModel>> {
        return rulesRepository.getBannersList(
            ruleId,
            map,
            appSettingsManager.extraInfo,
            currencyId,
            currencySymbol,
            countryId,
            appSettingsManager.sportId,
            appSettingsManager.scoreOne,
            url,
            { id: Long -> currencyInteractor.getCurrency(id).map { it.symbol } },
            false,
            countryCode,
            appSettingsManager.sportName
        )
    }
}
