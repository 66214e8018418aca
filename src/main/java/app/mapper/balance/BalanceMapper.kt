/*
 * Maps a jackpot response value to a JackpotModel and uses "0" for any period when its sum or the
 * whole jackpotSum is null.
 */
package app.mapper.balance

import app.jackpot.model.JackpotResponse
import jackpot.JackpotModel

class BalanceMapper {

    fun map(response: JackpotResponse.JackpotValue) = JackpotModel(
        hour = response.jackpotSum?.hour ?: "0",
        day = response.jackpotSum?.day ?: "0",
        week = response.jackpotSum?.week ?: "0",
        month = response.jackpotSum?.month ?: "0"
    )
}
