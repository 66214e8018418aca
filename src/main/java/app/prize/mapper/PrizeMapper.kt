/*
 * Copies a prize's name and image into a Prize, throwing BadDataResponseException when either is
 * null instead of using a default.
 */
package app.prize.mapper

import com.melvorix.onexcore.BadDataResponseException
import dto.DailyPrizeDto
import model.Prize

class PrizeMapper {

    fun map(prize: DailyPrizeDto.Prize) =
        Prize(
            prizeName = prize.name ?: throw BadDataResponseException(),
            prizeImage = prize.image ?: throw BadDataResponseException(),
        )

}
