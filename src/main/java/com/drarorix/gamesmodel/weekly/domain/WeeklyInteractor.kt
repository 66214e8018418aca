/*
 * Loads the weekly days for the current user by getting the token from UserManager and passing the
 * request to the repository.
 */
package com.drarorix.gamesmodel.weekly.domain

import com.drarorix.gamesmodel.weekly.data.DaysInfoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single

class WeeklyInteractor (
    private val userManager: UserManager,
    private val daysInfoRepository: DaysInfoRepository
) {
    fun getDaysInfo(): Single<List<DayInfo>> =
        userManager.withUserIdSingle { token, _ ->
            daysInfoRepository.loadDaysInfo(token)
        }
}
