package com.drarorix.gamesmodel.daily.model

/**
 * One row of the daily tournament: a place with its points, user and prize.
 */
data class DailyTournamentItem(
    val place: Int = 0,
    val points: Int = 0,
    val userName: String = "",
    val prize: String = "",
    val imageUrl: String = ""
) {
    constructor(userPlace: DailyUserPlaceResponse.Value, dayPrize: DailyTournamentPrize = DailyTournamentPrize()) :
        this(userPlace.place, userPlace.points, userPlace.userName.orEmpty(), dayPrize.name, dayPrize.imageUrl)

    constructor(winner: DailyWinnerResponse.Winner) :
        this(winner.place, winner.points, winner.userName.orEmpty(), winner.prize.orEmpty())
}
