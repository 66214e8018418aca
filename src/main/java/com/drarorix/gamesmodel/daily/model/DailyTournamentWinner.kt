package com.drarorix.gamesmodel.daily.model

/**
 * The winners of one day.
 */
data class DailyTournamentWinner(
    val date: String,
    val winners: List<DailyTournamentItem>
) {
    constructor(value: DailyWinnerResponse.Value) :
        this(value.date.orEmpty(), value.winners.orEmpty().map(::DailyTournamentItem))
}
