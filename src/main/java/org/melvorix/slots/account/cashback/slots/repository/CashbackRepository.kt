/*
 * Wraps the cashback web service calls in RxJava observables for the cashback screens. Each method
 * asks the service generator for the API service at call time. Each call passes the token, and
 * either the user agent or the language code from app settings. Raw responses are mapped into UI
 * models. User info is built from two requests joined with zip, so it emits only after both
 * respond.
 */
package org.melvorix.slots.account.cashback.slots.repository

import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackPaymentModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import org.melvorix.slots.account.cashback.slots.models.response.CashbackSum
import org.melvorix.slots.account.cashback.slots.services.CashbackApiService

class CashbackRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
) {

    /**
     * The lambda calls getService on every invocation instead of holding one service, so each
     * request resolves the service anew.
     */
    private val serviceProvider: () -> CashbackApiService = {
        serviceGenerator.getService(CashbackApiService::class)
    }

    fun getLevelInfo(token: String, userId: Long): Observable<List<LevelInfoModel.Level>> {
        return Observable.just(userId)
            .switchMap {
                serviceProvider().getLevelInfoCashback(token, 1, appSettingsManager.getUserAgent())
            }
            .map {
                // Each raw level in the response is wrapped into a LevelInfoModel.Level through
                // its constructor.
                it.levels.map(LevelInfoModel::Level)
            }
    }

    fun getCashbackSum(token: String): Observable<CashbackSum> {
        return serviceProvider().getSummCashback(token, 1, appSettingsManager.getUserAgent())
    }

    fun getUserInfo(token: String): Observable<CashbackUserInfo> {
        val experience = serviceProvider().getExperienceCashback(token, appSettingsManager.getUserAgent())
        val otherInfo = serviceProvider().getCashbackInfoAuth(token, appSettingsManager.getUserAgent())

        // zip pairs the first emission of each request, and an error from either request fails the
        // combined stream.
        return Observable.zip(experience, otherInfo, BiFunction { experienceResponse, otherInfoResponse ->
            Pair(experienceResponse, otherInfoResponse)
        }).map { CashbackUserInfo(it.first, it.second) }
    }

    fun paymentCashback(token: String, userId: Long): Observable<CashbackPaymentModel> {
        return Observable.just(userId)
            .switchMap {
                serviceProvider().paymentCashback(token, 1, appSettingsManager.getLanguageCode())
            }
            .map {
                // A null or empty message is treated as a failed payment and raised as
                // ServerException, so subscribers get onError instead of a model.
                if (it.message.isNullOrEmpty()) throw ServerException()
                CashbackPaymentModel(it)
            }
    }
}
