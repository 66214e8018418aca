/*
 * Builds user and currency requests for the server, filling in language, partner, group, country,
 * user agent and server type from the settings manager so callers pass only a token and ids.
 * Services come from the generator through lambdas, so each method fetches its service when it
 * runs. Social and profile calls unwrap the response with extractValue and wrap it in a domain
 * type, while balance and device registration return the service's response unchanged.
 */
package com.melvorix.onexuser.domain.repositories

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.balance.BalanceResponse
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.onexuser.data.models.social.UserSocialStruct
import com.melvorix.onexuser.data.models.social.socialNew.AddSocial
import com.melvorix.onexuser.data.models.social.socialNew.AddSocialRequest
import com.melvorix.onexuser.data.models.social.socialNew.GetSocialModel
import com.melvorix.onexuser.data.network.services.CurrencyService
import com.melvorix.onexuser.data.network.services.UserService
import com.melvorix.onexuser.domain.entity.ProfileLoader
import com.melvorix.onexuser.domain.entity.ProfileInfo
import io.reactivex.Observable
import io.reactivex.Single

class UserRepository(
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    private val service: () -> UserService = { serviceGenerator.getService(UserService::class) }

    /** The static currency dictionary service, asked for anew on every call like [service]. */
    private val currencyService: () -> CurrencyService = { serviceGenerator.getService(CurrencyService::class) }

    /**
     * The currencies changed since [lastUpdate] (0 asks for the whole list), in the language and
     * for the partner of the settings, as app.currency.CurrencyRepository asks for them.
     */
    fun getCurrencies(lastUpdate: Long): Single<ProfileLoader> =
        currencyService().getCurrencies(appSettingsManager.getLanguageCode(), appSettingsManager.getPartnerId(), lastUpdate)

    /**
     * When social info is missing, the request is still sent, with empty strings for login id,
     * token and secret and -1 as the type.
     */
    fun addSocial(token: String, social: UserSocialStruct, socialAppKey: String): Single<AddSocial> {
        val info = social.getSocial()

        return service()
                .addSocial(token, AddSocialRequest(info?.login?.id.orEmpty(), info?.socialToken.orEmpty(), info?.socialTokenSecret.orEmpty(), socialAppKey, info?.type ?: -1))
                .map { it.extractValue() }
                .map { AddSocial(it) }
    }

    fun getBalance(token: String, accountId: Long): Single<BalanceResponse> {

        // The account id fills both id fields and is also the only element of the list.
        return service().getBalance(token, BaseServiceRequest(accountId, accountId, appSettingsManager.getCountryCode(), appSettingsManager.getUserAgent(), listOf(accountId)))
    }

    fun getProfile(token: String, idCountry: String): Observable<ProfileInfo> {
        // Unlike the other calls this returns an Observable; idCountry is passed on as given,
        // beside the values from settings.
        return service().getProfile(token, idCountry, appSettingsManager.getUserAgent(), appSettingsManager.getPartnerId(),
                appSettingsManager.getGroupId(), appSettingsManager.getServerType())
                .map { it.extractValue() }
                .map { ProfileInfo(it) }
    }

    /**
     * Each server entry becomes one GetSocialModel, in the order of the list.
     */
    fun getSocials(token: String): Single<List<GetSocialModel>> = service().getSocial(token).map { it.extractValue() }.map { list -> list.map { GetSocialModel(it) } }

    fun registerDevice(token: String, accountId: Long): Single<BaseResponse<String, ServerError>> {

        // The list carries the account id, country code and server type, and the BaseResponse is
        // returned as is, so the caller reads any ServerError itself.
        return service().registerDevice(token, BaseServiceRequest(accountId, accountId, appSettingsManager.getCountryCode(),
                appSettingsManager.getUserAgent(), listOf(accountId, appSettingsManager.getCountryCode(), appSettingsManager.getServerType())))
    }
}
