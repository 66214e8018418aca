/*
 * Wraps the promo game API in RxJava Observables, unwrapping each response with extractValue and
 * turning it into a result model. The service is created lazily from the generator, and each
 * request carries the user agent and server type from app settings. Only the balance call checks
 * that the response belongs to the requested account. Limits inherited from FactorsRepository
 * yield nothing here.
 */
package com.melvorix.torsaria.features.promo.common.repositories

import com.drarorix.gamesmodel.common.models.base.BasePromoRequest
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationRequest
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import com.melvorix.torsaria.features.promo.common.services.PromoGamesApiService
import rx.Observable

open class PromoTorsaRiaRepository(gamesServiceGenerator: GamesServiceGenerator,
                                    private val appSettingsManager: AppSettingsManager)
    : FactorsRepository(gamesServiceGenerator) {

    /**
     * Completes at once without emitting, so limit subscribers get no value; all arguments are
     * ignored.
     */
    override fun getLimits(token: String, min: Long, max: Long, type: Int): Observable<FactorsResponse> {
        return Observable.empty()
    }

    /**
     * Built on first access, then reused by this instance and by subclasses.
     */
    protected val service: PromoGamesApiService by lazy { gamesServiceGenerator.getPromoGamesApiService() }

    fun getBalance(token: String, type: Int, accountId: Long): Observable<GetBalanceResult> {
        return service.getBalance(token, BasePromoRequest(type, accountId, appSettingsManager.userAgent, appSettingsManager.serverType))
                .map { it.extractValue() }
                .map { value ->
                    // the response must belong to the requested account
                    if (value.accountId != accountId)
                        // Throwing inside map reaches subscribers as onError, e.g. asking for
                        // account 5 and receiving account 7 fails the stream.
                        throw BadDataResponseException()
                    GetBalanceResult(value)
                }
    }

    fun payRotation(token: String, type: Int, count: Int,
                    isNewUser: Boolean, accountId: Long): Observable<PayRotationResult> {
        return service.payRotation(
                token,
                PayRotationRequest(
                        accountId,
                        type,
                        appSettingsManager.userAgent,
                        count,
                        isNewUser,
                        appSettingsManager.serverType
                )
        )
                .map { it.extractValue() }
                .map { PayRotationResult(it) }
    }
}
