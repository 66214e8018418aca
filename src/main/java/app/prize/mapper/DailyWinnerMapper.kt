/*
 * Builds a ChatItem from a daily winner response: the date becomes a display string, and each
 * winner goes through WinnerModelMapper, with a null list treated as empty.
 */
package app.prize.mapper

import dto.DailyWinnerDto
import model.ChatItem

class DailyWinnerMapper(
    private val winnerModelMapper: WinnerModelMapper
) {

    fun map(dailyWinner: DailyWinnerDto.Response) = ChatItem(
        formatDate(dailyWinner.date),
        mapWinners(dailyWinner.winners.orEmpty())
    )

    private fun mapWinners(list: List<DailyWinnerDto.Winner>) =
        list.map { winnerModelMapper.map(it) }

    /**
     * Prints day.month.year, with day and month padded to two digits; for example day "7" and
     * month "3" print as 07 and 03. If any part is null the result is an empty string, and a part
     * that is not a number prints as zero.
     */
    private fun formatDate(date: DailyWinnerDto.Date?): String {
        return if (date?.day != null && date.month != null && date.year != null)
            String.format(
                "%02d.%02d.%d",
                date.day?.toIntOrNull() ?: 0,
                date.month?.toIntOrNull() ?: 0,
                date.year?.toIntOrNull() ?: 0
            )
        else ""
    }
}
