/*
 * Loads daily tournament data from the repository and maps it into display models. Winners by date
 * need no token. The user's place, the prizes and the tournament days are requested inside the
 * user manager's token scope. Where two requests are combined with zip, the result emits only
 * after both succeed and fails if either one fails.
 */
package tournament.daily

import app.winners.WinnerModelMapper
import com.melvorix.onexuser.domain.managers.UserManager
import daily.tournament.data.DailyTournamentRepository
import io.reactivex.Observable
import io.reactivex.Single
import tournament.daily.models.DailyPrize
import tournament.daily.models.DailyTournamentItem

class DailyTournamentInteractor(
    private val userManager: UserManager,
    private val repository: DailyTournamentRepository,
    private val dailyTournamentItemModelMapper: WinnerModelMapper
) {
    fun loadWinners(date: String): Observable<List<DailyTournamentItem>> {
        // Each winner in an emitted list is mapped one to one, keeping its order.
        return repository.loadWinnersByDate(date).map { winners ->
            winners.map { dailyTournamentItemModelMapper.invoke(it) }
        }
    }
    fun loadTournamentItem(): Single<DailyTournamentItem> = userManager.withTokenSingle { token ->
        val placeSingle = repository.getUserPlace(token)

        // Falls back to an empty prize when the index is out of range
        val prizeSingle = repository.loadDayPrizes(token).map {
            // With a prizeIndex of 2 and three prizes, the third prize is chosen; with only two
            // prizes, a default DailyPrize is used.
            it.prizes.getOrNull(it.prizeIndex) ?: DailyPrize()
        }

        Single.zip(placeSingle, prizeSingle, { userPlace, dayPrize ->
            dailyTournamentItemModelMapper.invoke(userPlace, dayPrize)
        })
    }

    /**
     * Returns the whole prize list, while loadTournamentItem picks one prize by index.
     */
    fun loadDayPrizes(): Single<List<DailyPrize>> {
        return userManager.withTokenSingle { token ->
            repository.loadDayPrizes(token).map { it.prizes }
        }
    }

    /**
     * Days with an empty date string are dropped before they are paired with the user's mapped
     * place.
     */
    fun loadUserDays(): Single<Pair<List<String>, DailyTournamentItem>> {
        return userManager.withTokenSingle { token ->
            val daysSingle = repository.getDays(token).map { list ->
                list.map { it.date }.filter { date -> date.isNotEmpty() }
            }

            val winnerSingle = repository.getUserPlace(token)

            Single.zip(daysSingle, winnerSingle) { days, userPlace ->
                days to dailyTournamentItemModelMapper.invoke(userPlace)
            }
        }
    }
}
