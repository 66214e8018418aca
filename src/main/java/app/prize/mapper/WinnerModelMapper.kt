/*
 * Maps one winner entry to a Winner, using zero for a null amount or id and an empty string for a
 * null name or surname.
 */
package app.prize.mapper

import dto.DailyWinnerDto
import model.Winner

class WinnerModelMapper {

    fun map(winners: DailyWinnerDto.Winner) =
        Winner(
            amount = winners.amount ?: 0f,
            forName = winners.name.orEmpty(),
            forSurname = winners.surname.orEmpty(),
            place = winners.id ?: 0L
        )

}
