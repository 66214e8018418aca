/*
 * Fetches cash-back info, plays the cash-back and sets its categories through CashBackApiService.
 * Each method sends the token with a request carrying the user agent and server type from
 * AppSettingsManager, then unwraps the response with extractValue.
 */
package com.drarorix.gamesmodel.cashback.repositories

import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResult
import com.drarorix.gamesmodel.cashback.models.SetCategoryRequest
import com.drarorix.gamesmodel.cashback.services.CashBackApiService
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import rx.Observable

/**
 * Holds no mutable state of its own, so calls need no particular order.
 */
class CashBackRepository(serviceGenerator: ServiceGenerator, private val appSettingsManager: AppSettingsManager) {

    // Resolves the API service anew on every request
    private val service = { serviceGenerator.getService(CashBackApiService::class) }

    /**
     * Wraps the extracted value in CashBackInfoResult.
     */
    fun getCashBackInfo(token: String): Observable<CashBackInfoResult> =
        service()
            .getCashBackInfo(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map { it.extractValue() }
            .map { CashBackInfoResult(it) }

    /**
     * Returns the extracted value unwrapped.
     */
    fun playCashBack(token: String): Observable<CashBackInfoResponse.Value> =
        service()
            .playCashBack(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map { it.extractValue() }

    /**
     * Sends both game ids in pair order; for example (TorsaRiaTypeWeb(12), TorsaRiaTypeWeb(40))
     * sends [12, 40]. Ids are not checked with isValidId here.
     */
    fun setCategory(token: String, pair: Pair<TorsaRiaTypeCommon, TorsaRiaTypeCommon>): Observable<CashBackInfoResponse.Value> =
        service()
            .setCategory(token, SetCategoryRequest(pair.toList().map { it.getGameId() }, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map { it.extractValue() }
}
