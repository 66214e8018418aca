/*
 * Converts a nullable daily-info entry into a DayInfoModel, filling defaults for missing fields
 * (number 1, not the current day) and turning seconds into milliseconds, so 90 becomes 90000.
 */
package app.quest.mapping

import calendar.DailyInfoResponse
import day.info.DayInfoModel
import day.info.DayStatus

class GameInfoMapper {

    fun mapGame(game: DailyInfoResponse.DayInfo?): DayInfoModel {
        return DayInfoModel(
            number = game?.number ?: 1,
            status = mapStatus(game?.status),
            milliseconds = (game?.seconds ?: 0L) * 1000,
            currentDay = game?.currentDay ?: false
        )
    }

    private fun mapStatus(status: DailyInfoResponse.DayStatus?): DayStatus = status?.let {
        // Statuses are matched by constant name, so an unknown or null status falls back to
        // INTERRUPTED.
        DayStatus.values().find { s -> s.name == it.name } ?: DayStatus.INTERRUPTED
    } ?: DayStatus.INTERRUPTED

}
