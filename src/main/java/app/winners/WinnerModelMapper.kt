/*
 * Maps chat places and winners to WinnerModel, formatting each percent with PercentUtils.format.
 */
package app.winners

import q50.ChatState
import q50.Prize
import q50.Winner
import q50.WinnerModel
import tv.PercentUtils

class WinnerModelMapper {
    /**
     * The last two fields, where mapPrize puts prize value and currency, are empty strings here.
     */
    fun mapUserPlace(userPlace: ChatState): WinnerModel = WinnerModel(
        userPlace.id,
        PercentUtils.format(userPlace.percent),
        userPlace.name,
        "",
        ""
    )

    fun mapPrize(userPlace: ChatState, prize: Prize): WinnerModel = WinnerModel(
        userPlace.id,
        PercentUtils.format(userPlace.percent),
        userPlace.name,
        prize.value,
        prize.currency
    )

    /**
     * The winner's own prize fills the fourth field, and the fifth stays empty.
     */
    fun mapWinner(winners: Winner): WinnerModel = WinnerModel(
        winners.id,
        PercentUtils.format(winners.percent),
        winners.name,
        winners.prize,
        ""
    )
}
