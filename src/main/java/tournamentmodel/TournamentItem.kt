package tournamentmodel

import com.garretia.tournaments.data.models.TournamentMapUtils
import com.garretia.tournaments.data.models.TournamentStatus
import com.garretia.tournaments.data.models.TournamentType
import com.garretia.tournaments.data.response.AvailableTournamentResponse
import java.util.Date

/**
 * One tournament of the list, as the tournament screens show it. image is the path the server
 * sends; the presenter makes it absolute with copy(image = ...).
 */
data class TournamentItem(
    val id: Long,
    val name: String,
    val image: String,
    val type: TournamentType,
    val status: TournamentStatus,
    val startDate: Date,
    val endDate: Date,
    /** Seconds until the start, as the server counted them. */
    val startTime: Long,
    /** Seconds until the end, as the server counted them. */
    val endTime: Long,
    val prizeFund: Double,
    val currency: String,
    var isParticipating: Boolean
) {

    val imageUrl: String
        get() = image

    var participated: Boolean
        get() = isParticipating
        set(value) {
            isParticipating = value
        }

    /**
     * Missing fields fall back to -1 for the status and type lookups, empty strings, zeros, false,
     * and the current time for dates.
     */
    constructor(response: AvailableTournamentResponse) : this(
        id = response.id,
        name = response.name ?: "",
        image = response.img ?: "",
        type = TournamentType.fromValue(response.type?.id ?: -1)
            .also { it.statusName = response.type?.name ?: "" },
        status = TournamentStatus.fromValue(response.status?.id ?: -1)
            .also { it.statusName = response.status?.name ?: "" },
        startDate = response.dtStartUTC?.let(TournamentMapUtils::parseDate) ?: Date(),
        endDate = response.dtEndUTC?.let(TournamentMapUtils::parseDate) ?: Date(),
        startTime = response.secondsToStart ?: 0,
        endTime = response.secondsToEnd ?: 0,
        prizeFund = response.prizePoolSettings?.prizePool ?: 0.0,
        currency = response.prizePoolSettings?.currency ?: "",
        isParticipating = response.isParticipating ?: false
    )
}
