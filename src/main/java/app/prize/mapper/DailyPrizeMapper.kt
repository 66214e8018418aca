/*
 * Builds a ChatEvent from a daily prize response by passing each prize through PrizeMapper; a null
 * prize list becomes empty and a null place becomes zero.
 */
package app.prize.mapper

import dto.DailyPrizeDto
import model.ChatEvent

class DailyPrizeMapper(private val prizeMapper: PrizeMapper) {

    fun mapDailyPrize(dailyPrizeResponse: DailyPrizeDto.Response) =
        ChatEvent(
            mapPrizes(dailyPrizeResponse.prizes.orEmpty()),
            dailyPrizeResponse.place ?: 0
        )

    private fun mapPrizes(list: List<DailyPrizeDto.Prize>) = list.map { prizeMapper.map(it) }

}
