/*
 * Turns nullable network day models into domain DayInfo values, defaulting each missing field.
 */
package com.drarorix.gamesmodel.weekly.data

import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.drarorix.gamesmodel.weekly.domain.DayStatus

class DayInfoMapper {

    /**
     * Matching is by constant name, so a null or unknown status falls back to INTERRUPTED.
     */
    private fun mapStatus(status: DaysInfoResponse.DayStatus?): DayStatus =
        DayStatus.values().firstOrNull { it.name == status?.name } ?: DayStatus.INTERRUPTED

    fun mapDayInfo(model: DaysInfoResponse.DayInfoModel?): DayInfo =
        DayInfo(
            number = model?.number ?: 1,
            status = mapStatus(model?.status),
            milliseconds = (model?.seconds ?: 0) * 1000,
            currentDay = model?.currentDay ?: false
        )

}
