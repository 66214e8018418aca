/*
 * Polls the server on a fixed interval for maintenance and high-load notices, and keeps a stored
 * push-notification preference. checkProphylaxis starts a timer, and each tick calls check and
 * checkHighLoad. Their streams are merged, so both requests run concurrently and each result is
 * emitted tagged with its type. Both checks share the same response rule and the same host
 * exclusion.
 */
package org.melvorix.slots.prophylaxis.service

import com.melvorix.domainresolver.exceptions.ParsingServerException
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.utils.Prefs
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.melvorix.slots.common.module.ServiceModule
import org.melvorix.slots.prophylaxis.models.Prophylaxis
import org.melvorix.slots.prophylaxis.models.ProphylaxisType

class ProphylaxisRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val prefs: Prefs
) {
    /**
     * This is a function rather than a value, so the generator is asked for a service instance on
     * every check.
     */
    private val service: () -> ProphylaxisApiService =
        { serviceGenerator.getService(ProphylaxisApiService::class) }

    private fun check(): Observable<Prophylaxis> {
        // On the excluded host the check returns a stream that never emits, so polling yields
        // nothing there.
        return if (isExcludedHost()) {
            Observable.never()
        } else {
            service().checkProphylaxis("${ServiceModule.getBaseUrl()}/prophylaxis/infomobile.json")
                .flatMap {
                    // Only a 200 response with a body counts. Anything else becomes a
                    // ParsingServerException, which ends the whole polling stream.
                    if (it.body() != null && it.code() == 200) {
                        Observable.just(
                            Prophylaxis(
                                it.body()!!,
                                ProphylaxisType.PROPHYLAXIS
                            )
                        )
                    } else {
                        Observable.error(ParsingServerException())
                    }
                }
        }
    }

    private fun checkHighLoad(): Observable<Prophylaxis> {
        return if (isExcludedHost()) {
            Observable.never()
        } else {
            service().checkHighLoad("${ServiceModule.getBaseUrl()}/prophylaxis/highload.json").flatMap {
                if (it.body() != null && it.code() == 200) {
                    Observable.just(
                        Prophylaxis(
                            it.body()!!,
                            ProphylaxisType.HIGH_LOAD
                        )
                    )
                } else {
                    Observable.error(ParsingServerException())
                }
            }
        }
    }

    // No checks are made against this host
    private fun isExcludedHost(): Boolean {
        return ServiceModule.getServiceUrl() == "https://mirror.example"
    }

    fun checkProphylaxis(interval: Long): Observable<Prophylaxis> {
        // The first tick fires at once, then one every interval seconds; with 30, polls run at 0,
        // 30 and 60 seconds, and so on.
        return Observable.interval(0, interval, TimeUnit.SECONDS)
            .flatMap {
                // Emits the two check streams as items; the next flatMap subscribes to both and
                // merges their results.
                Observable.just(check(), checkHighLoad())
            }
            .flatMap {
                it
            }
    }

    fun isPushProphylaxisEnabled(): Single<Boolean> {
        // Single.just reads the preference when this method is called, not on subscription, and an
        // unset flag reads as false.
        return Single.just(prefs.getBoolean(IS_PUSH_PROPHYLAXIS, false))
    }

    fun setPushProphylaxisEnabled(enabled: Boolean) {
        prefs.putBoolean(IS_PUSH_PROPHYLAXIS, enabled)
    }

    companion object {
        private const val IS_PUSH_PROPHYLAXIS = "is_push_prophylaxis"
    }
}
