/*
 * Fetches the weekly list of day-info models for the current user: the user manager supplies the
 * token, and the token is passed to the repository's getWeeklyData call.
 */
package app.daysinfo

import app.games.di2.DaldeViaRepository
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import day.info.DayInfoModel
import io.reactivex.Single

class DaysInfoUseCase(
    private val userManager: TokenManager,
    private val daysInfoRepository: DaldeViaRepository
) {
    fun getDaysInfo(): Single<List<DayInfoModel>> {
        // The second lambda argument is ignored, so only the token reaches the repository.
        return userManager.withUserIdSingle { token, _ ->
            daysInfoRepository.getWeeklyData(token)
        }
    }
}
