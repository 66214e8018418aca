package tournament

import com.garretia.tournaments.data.models.TournamentMapUtils
import com.garretia.tournaments.data.models.TournamentPrizeResult
import com.garretia.tournaments.data.response.TournamentParticipantResponse

/**
 * One row of a tournament's leader table. winsId is the player's id; the leaders adapter marks its
 * placeholder rows with winsId -1.
 */
data class TournamentWinner(
    val winsId: Long,
    val maskedId: String,
    val position: Int,
    /** The stage the player reached. */
    val winning: Int,
    val points: Int,
    val prizes: List<TournamentPrizeResult>
) {

    val id: Long
        get() = winsId

    /**
     * Missing fields fall back to 0, an empty mask or no prizes.
     */
    constructor(response: TournamentParticipantResponse) : this(
        winsId = response.userId ?: 0,
        maskedId = response.mask ?: "",
        position = response.place ?: 0,
        winning = response.stage ?: 0,
        points = response.points ?: 0,
        prizes = TournamentMapUtils.mapPrizes(response.prizes ?: listOf())
    )
}
