package app.mapper.balance

import app.jackpot.model.JackpotResponse
import jackpot.JackpotModel

class BalanceMapper {

    /**
     * Missing jackpotSum, or any missing period within it, maps to the string "0".
     */
    fun map(response: JackpotResponse.JackpotValue) = JackpotModel(
        sumHour = response.jackpotSum?.hour ?: "0",
        sumDay = response.jackpotSum?.day ?: "0",
        sumWeek = response.jackpotSum?.week ?: "0",
        sumMonth = response.jackpotSum?.month ?: "0"
    )
}
