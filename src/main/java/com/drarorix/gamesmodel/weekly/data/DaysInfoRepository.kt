/*
 * Fetches weekly day entries for a token, sending server type and user agent from settings, and
 * converts each valid entry through DayInfoMapper.
 */
package com.drarorix.gamesmodel.weekly.data

import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single

class DaysInfoRepository(
    private val appSettingsManager: AppSettingsManager,
    private val dayInfoMapper: DayInfoMapper,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Created on first access and reused afterwards.
     */
    private val service by lazy { serviceGenerator.getService(WeeklyService::class) }

    fun loadDaysInfo(token: String): Single<List<DayInfo>> =
        service.getUserData(token, appSettingsManager.getServerType(), appSettingsManager.getUserAgent())
            .map(DaysInfoResponse::extractValue)
            .map { value ->
                value.daysInfo
                    ?.filter { it.number != null && it.number != 0 }
                    ?.map(dayInfoMapper::mapDayInfo)
                    ?: listOf()
            }

}
