/*
 * Polls the server for prophylaxis and high-load status and turns each HTTP reply into a
 * ProphylaxisInfo tagged with its type. observeStatus drives the loop: every interval tick starts
 * both checks and emits each successful reply downstream. A non-200 code or a null body becomes a
 * ParsingServerException, and nothing here handles it, so it ends the whole polling stream. On the
 * test domain both checks return never-completing Observables, so ticks still fire but nothing is
 * emitted.
 */
package app.prophylaxis

import app.network2.ServiceGenerator
import com.melvorix.domainresolver.exceptions.ParsingServerException
import common.model.GameInfo
import io.reactivex.Observable
import org.melvorix.slots.di.ApiConfig
import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisApiService
import prophylaxis.ProphylaxisInfo
import prophylaxis.ProphylaxisResult
import prophylaxis.ProphylaxisType
import retrofit2.Response
import java.util.concurrent.TimeUnit

class ProphylaxisRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
) {

    /**
     * A lambda, not a cached value, so each check asks the generator for the service again.
     */
    private val serviceHolder: () -> ProphylaxisApiService = {
        serviceGenerator.getService(ProphylaxisApiService::class)
    }

    private fun loadProphylaxisStatus(): Observable<ProphylaxisInfo> {
        if (isOnTestDomain()) return Observable.never()
        return serviceHolder().checkProphylaxis(ApiConfig.baseUrl + "/prophylaxis/infomobile.json")
            .flatMap { loadProphylaxisRxResponse(it) }
    }

    private fun loadProphylaxisRxResponse(response: Response<ProphylaxisResult>): Observable<ProphylaxisInfo> {
        val body = response.body()
        if (body != null && response.code() == 200) {
            return Observable.just(ProphylaxisInfo(body, ProphylaxisType.PROPHYLAXIS))
        } else {
            return Observable.error(ParsingServerException())
        }
    }

    private fun loadHighLoadStatus(): Observable<ProphylaxisInfo> {
        if (isOnTestDomain()) return Observable.never()
        return serviceHolder().checkHighLoad(ApiConfig.baseUrl + "/prophylaxis/highload.json")
            .flatMap { loadHighLoadRxResponse(it) }
    }

    private fun loadHighLoadRxResponse(response: Response<ProphylaxisResult>): Observable<ProphylaxisInfo> {
        val body = response.body()
        if (body != null && response.code() == 200) {
            return Observable.just(ProphylaxisInfo(body, ProphylaxisType.HIGH_LOAD))
        } else {
            return Observable.error(ParsingServerException())
        }
    }

    fun observeStatus(delaySec: Long): Observable<ProphylaxisInfo> {
        // The first tick fires at once. The second flatMap merges both checks of each tick, so
        // their results may arrive in either order and may overlap with requests from later ticks.
        return Observable.interval(0L, delaySec, TimeUnit.SECONDS)
            .flatMap { Observable.just(loadProphylaxisStatus(), loadHighLoadStatus()) }
            .flatMap { it }
    }

    // Prophylaxis checks are skipped on the test domain.
    private fun isOnTestDomain(): Boolean {
        return appSettingsManager.getSportName() == "https://test-domain.example"
    }
}
