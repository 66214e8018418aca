package app.profit

import app.network2.ServiceGenerator
import app.request.BaseRequest
import app.rx.Single
import org.melvorix.slots.data.settings.AppInfoSource
import org.melvorix.slots.data.video.VideoService
import org.melvorix.slots.feature.domainResolve.DomainGroup

class ProfitRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppInfoSource
) {
    /**
     * The service is looked up on every call rather than once at construction.
     */
    private val service: () -> VideoService = {
        serviceGenerator.getService(VideoService::class)
    }

    /**
     * userId fills currentUserId, groupId and the single gameId entry. DomainGroup is updated only
     * on success; errors pass through.
     */
    fun loadProfit(
        token: String,
        userId: Long,
        isLoadSiteMirror: Boolean
    ): Single<ProfitResponse.ProfitValue> = service().profitByUser(
        token = token,
        BaseRequest(
            currentUserId = userId,
            groupId = userId,
            service = appSettingsManager.getLeagueName(),
            gameId = listOf(userId),
            countryId = appSettingsManager.getExtraInfo()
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
