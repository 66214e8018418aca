package tournament

import com.garretia.tournaments.data.models.TournamentMapUtils
import com.garretia.tournaments.data.models.TournamentPlacePrize
import com.garretia.tournaments.data.models.TournamentStatus
import com.garretia.tournaments.data.models.TournamentType
import com.garretia.tournaments.data.response.TournamentFullInfoResponse
import tournaments.TournamentGame
import java.util.Date

/**
 * The full info of one tournament as the rules, leaders and header screens show it. imageUrl is
 * the path the server sends; presenters make it absolute with copy(imageUrl = ...).
 */
data class TournamentFullInfo(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val type: TournamentType,
    val status: TournamentStatus,
    val startDate: Date,
    val endDate: Date,
    val prizeFund: Double,
    val currency: String,
    val isParticipating: Boolean,
    /** Places grouped by the prize they win. */
    val prizes: List<TournamentPrizeRule>,
    /** The point rules, one text each. */
    val rules: List<String>,
    val games: List<TournamentGame>,
    val userStatus: UserStatus
) {

    /**
     * The user's own row: id -1 when the answer has no user info.
     */
    data class UserStatus(
        val id: Long,
        val place: Int,
        val points: Int
    )

    /** The leaders screen's names of the period. */
    val dateStart: Date
        get() = startDate

    val dateEnd: Date
        get() = endDate

    /** True once the end date has passed. */
    val isFinished: Boolean
        get() = endDate.before(Date())

    /**
     * A missing tournamentInfo or field falls back to a default: id 0, empty strings, -1 for the
     * type and status lookups, and the time of mapping for a missing date.
     */
    constructor(response: TournamentFullInfoResponse) : this(
        id = response.tournamentInfo?.id ?: 0L,
        name = response.tournamentInfo?.name ?: "",
        imageUrl = response.tournamentInfo?.img ?: "",
        type = TournamentType.fromValue(response.tournamentInfo?.type?.id ?: -1)
            .also { it.statusName = response.tournamentInfo?.type?.name ?: "" },
        status = TournamentStatus.fromValue(response.tournamentInfo?.status?.id ?: -1),
        startDate = response.tournamentInfo?.dtStartUTC?.let(TournamentMapUtils::parseDate) ?: Date(),
        endDate = response.tournamentInfo?.dtEndUTC?.let(TournamentMapUtils::parseDate) ?: Date(),
        prizeFund = response.tournamentInfo?.prizePoolSettings?.prizePool ?: 0.0,
        currency = response.tournamentInfo?.prizePoolSettings?.currency ?: "",
        isParticipating = response.tournamentInfo?.isParticipating ?: false,
        prizes = groupPlaces(TournamentMapUtils.mapPlacePrizes(response.tournamentInfo?.rulesWinners ?: emptyList())),
        rules = response.tournamentInfo?.rulesPoints?.map { it.condition ?: "" } ?: emptyList(),
        games = response.tournamentInfo?.availableGames?.map(::TournamentGame) ?: emptyList(),
        userStatus = response.tournamentInfo?.userInfo.let {
            UserStatus(id = it?.userId ?: -1, place = it?.place ?: 0, points = it?.points ?: 0)
        }
    )

    private companion object {
        /**
         * Neighbouring places that win the same prizes share one rule: places 2 and 3 winning
         * "USD10.0" give TournamentPrizeRule([2, 3], "USD10.0").
         */
        fun groupPlaces(placePrizes: List<TournamentPlacePrize>): List<TournamentPrizeRule> {
            val rules = mutableListOf<TournamentPrizeRule>()
            placePrizes.sortedBy { it.place }.forEach { placePrize ->
                val prize = placePrize.prizes.joinToString(", ")
                val last = rules.lastOrNull()
                if (last != null && last.prize == prize) {
                    rules[rules.lastIndex] = last.copy(places = last.places + placePrize.place)
                } else {
                    rules.add(TournamentPrizeRule(listOf(placePrize.place), prize))
                }
            }
            return rules
        }
    }
}
