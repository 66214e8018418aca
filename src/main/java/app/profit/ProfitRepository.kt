/*
 * Fetches the user's profit record from the video service as an RxJava Single. The request is
 * built from the caller's token and user id plus values from AppInfoSource. On success, the profit
 * value is also pushed into DomainGroup as a side effect.
 */
package app.profit

import app.network2.ServiceGenerator
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import io.reactivex.Single
import org.melvorix.slots.data.settings.AppInfoSource
import org.melvorix.slots.data.video.VideoService
import org.melvorix.slots.feature.domainResolve.DomainGroup

class ProfitRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppInfoSource
) {
    /**
     * Held as a lambda, so the service is taken from the generator on every request rather than
     * once at construction.
     */
    private val service: () -> VideoService = {
        serviceGenerator.getService(VideoService::class)
    }

    /**
     * userId fills the user id, the bonus account id and the single parameter. DomainGroup is updated only
     * on success; errors pass through.
     */
    fun loadProfit(
        token: String,
        userId: Long,
        isLoadSiteMirror: Boolean
    ): Single<ProfitResponse.ProfitValue> = service().profitByUser(
        token = token,
        BaseServiceRequest(
            userId = userId,
            userBonusId = userId,
            appGUID = appSettingsManager.getLeagueName(),
            language = appSettingsManager.getExtraInfo(),
            params = listOf(userId)
        )
    ).map(ProfitResponse::firstItem).doOnSuccess { profit ->
        DomainGroup.updateUserProfit(
            profit.userProfit,
            appSettingsManager.getRegion(),
            isLoadSiteMirror,
            true
        )
    }
}
