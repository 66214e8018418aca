package com.drarorix.gamesmodel.daily.model

data class DailyTournamentPrize(
    val name: String = "",
    val imageUrl: String = ""
) {
    constructor(prize: DailyPrizeResponse.Prize) : this(prize.name.orEmpty(), prize.imageUrl.orEmpty())
}
