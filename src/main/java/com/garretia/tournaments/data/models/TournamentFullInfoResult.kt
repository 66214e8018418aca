/*
 * Holds one tournament's full details as a serializable model with a non-null default for every
 * field, and builds it from a TournamentFullInfoResponse. Each value comes from the response's
 * tournamentInfo, so if that is null every field keeps its default. Nested games and user info go
 * through their own result constructors.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.TournamentFullInfoResponse
import java.io.Serializable
import java.util.Date

/**
 * Every parameter has a default, so a no-argument instance is valid, with both dates set to its
 * construction time.
 */
data class TournamentFullInfoResult(
    val id: Long = 0L,
    val name: String = "",
    val img: String = "",
    val squareImg: String = "",
    val type: TournamentType = TournamentType.UNKNOWN,
    val dtStartUTC: Date = Date(),
    val dtEndUTC: Date = Date(),
    val prizePool: Double = 0.0,
    val currency: String = "",
    val isParticipating: Boolean = false,
    val prizes: List<TournamentPrizeResult> = emptyList(),
    val rulesWinners: List<TournamentPlacePrize> = emptyList(),
    val rulesPoints: List<String> = emptyList(),
    val availableGames: List<TournamentGameResult> = emptyList(),
    val userInfo: TournamentUserInfoResult = TournamentUserInfoResult(),
    val status: TournamentStatus = TournamentStatus.UNKNOWN
) : Serializable {

    /**
     * A null or unparseable date, or any exception from parseDate, becomes the current time.
     * sumWinnerPrizes receives the raw, possibly null, winner rules, while mapPlacePrizes gets an
     * empty list for null. Null point conditions become empty strings, keeping one entry per rule.
     */
    constructor(response: TournamentFullInfoResponse) : this(
        id = response.tournamentInfo?.id ?: 0L,
        name = response.tournamentInfo?.name ?: "",
        img = response.tournamentInfo?.img ?: "",
        squareImg = response.tournamentInfo?.squareImg ?: "",
        type = TournamentType.fromValue(response.tournamentInfo?.type?.id ?: -1)
            .also {
                // Writes the type name onto whatever fromValue returned; a missing type id looks
                // up -1.
                it.statusName = response.tournamentInfo?.type?.name ?: ""
            },
        dtStartUTC = kotlin.runCatching { TournamentMapUtils.parseDate(response.tournamentInfo?.dtStartUTC) }.getOrNull() ?: Date(),
        dtEndUTC = kotlin.runCatching { TournamentMapUtils.parseDate(response.tournamentInfo?.dtEndUTC) }.getOrNull() ?: Date(),
        prizePool = response.tournamentInfo?.prizePoolSettings?.prizePool ?: 0.0,
        currency = response.tournamentInfo?.prizePoolSettings?.currency ?: "",
        isParticipating = response.tournamentInfo?.isParticipating ?: false,
        prizes = TournamentMapUtils.sumWinnerPrizes(response.tournamentInfo?.rulesWinners),
        rulesWinners = TournamentMapUtils.mapPlacePrizes(response.tournamentInfo?.rulesWinners ?: emptyList()),
        rulesPoints = response.tournamentInfo?.rulesPoints?.map { it.condition ?: "" } ?: emptyList(),
        availableGames = response.tournamentInfo?.availableGames?.map { TournamentGameResult(it) } ?: emptyList(),
        userInfo = TournamentUserInfoResult(response.tournamentInfo?.userInfo),
        status = TournamentStatus.fromValue(response.tournamentInfo?.status?.id ?: -1)
    )
}
