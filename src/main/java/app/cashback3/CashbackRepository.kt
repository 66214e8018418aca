/*
 * Wraps the cashback API service calls in RxJava Observables and maps the responses to app models.
 * Each call fetches the service anew from ServiceGenerator through serviceProvider, and takes
 * extra info or the team value from settings.
 */
package app.cashback3

import app.network2.ServiceGenerator
import cashback2.CashbackError
import cashback2.CashbackInfo
import cashback2.ExperienceInfo
import cashback3.CashbackDefaultResponse
import cashback3.CashbackGetExperienceResponse
import cashback3.CashbackLevelsResponse
import cashback3.CashbackPaymentResponse
import com.melvorix.onexcore.data.model.ServerException
import common.model.GameInfo
import io.reactivex.Observable
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.feature.cashback.slots.data.services.CashbackApiService

class CashbackRepository(
    serviceGenerator: ServiceGenerator,
    appSettingsManager: GameInfo
) {
    private val settings: GameInfo = appSettingsManager
    /**
     * Being a lambda, the service is looked up at each call rather than once at construction.
     */
    private val serviceProvider: () -> CashbackApiService = { serviceGenerator.getService(CashbackApiService::class) }

    fun getLevels(token: String, userId: Long): Observable<List<Level>> {
        // userId only seeds the chain and is never passed to the request.
        return Observable.just(userId)
            .flatMap { serviceProvider().getLevelInfoCashback(token, 1, settings.getExtraInfo()) }
            .map { it.toLevelModels() }
    }

    fun getExperience(token: String): Observable<ExperienceInfo> {
        // zip emits one combined ExperienceInfo after both requests answer, and fails if either
        // one fails.
        return Observable.zip(
            serviceProvider().getExperienceCashback(token, settings.getExtraInfo()),
            serviceProvider().getCashbackInfoAuth(token, settings.getExtraInfo())
        ) { experienceInfo: CashbackGetExperienceResponse, cashbackInfo: CashbackInfo ->
            experienceInfo to cashbackInfo
        }.map { it.combineExperience() }
    }

    fun getPayment(token: String, userId: Long): Observable<CashbackError> {
        return Observable.just(userId)
            .flatMap { serviceProvider().paymentCashback(token, 1, settings.getTeamOne()) }
            .map { checkPayment(it) }
    }

    fun getSumm(token: String): Observable<CashbackDefaultResponse> =
        serviceProvider().getSummCashback(token, 1, settings.getExtraInfo())

    companion object {
        private fun Pair<CashbackGetExperienceResponse, CashbackInfo>.combineExperience(): ExperienceInfo {
            val experience = this.first
            val otherInfo = this.second
            return ExperienceInfo(experience, otherInfo)
        }

        private fun checkPayment(response: CashbackPaymentResponse): CashbackError {
            // A null or empty message throws ServerException inside map, which reaches subscribers
            // as onError.
            if (response.message.isNullOrEmpty()) {
                throw ServerException()
            }
            return CashbackError(response)
        }

        private fun CashbackLevelsResponse.toLevelModels(): List<Level> {
            return this.levels.map { Level(it) }
        }
    }
}
