/*
 * Fetches the weekly day list: the lazily built WeeklyService is called with the token and two
 * values from appSettingsManager. extractValue unwraps the reply, and mapDayInfos filters the days
 * and converts each one through dayInfoMapper.
 */
package app.games.di2

import app.network2.ServiceGenerator
import calendar.DailyInfoResponse
import day.info.DayInfoModel
import app.quest.mapping.GameInfoMapper as DayInfoMapper
import io.reactivex.Single
import org.melvorix.games_section.feature.weekly_reward.data.service.WeeklyService
import common.model.GameInfo as AppSettingsManager

class DaldeViaRepository(
    private val appSettingsManager: AppSettingsManager,
    private val dayInfoMapper: DayInfoMapper,
    serviceGenerator: ServiceGenerator
) {
    /**
     * Built on first use, then reused for every later request.
     */
    private val weeklyServiceLazy = lazy { serviceGenerator.getService(WeeklyService::class) }

    fun getWeeklyData(token: String): Single<List<DayInfoModel>> {
        return getWeeklyService().getUserData(
            token,
            appSettingsManager.eventType,
            appSettingsManager.extraInfo
        )
            .map { it.extractValue() }
            .map { mapDayInfos(it) }
    }

    private fun getWeeklyService(): WeeklyService {
        return weeklyServiceLazy.value
    }

    private fun mapDayInfos(daysValue: DailyInfoResponse.Value): List<DayInfoModel> {
        // A null list gives an empty result; null days and days numbered 0 are dropped, so numbers
        // [0, 3, null] keep only day 3.
        return daysValue.daysInfo
            ?.filter { it?.number != null && it.number != 0 }
            ?.map { dayInfoMapper.mapGame(it) }
            ?: emptyList()
    }
}
