/*
 * Domain form of a game response. The secondary constructor throws BadDataResponseException when
 * the game is missing, while the result and the lucky-wheel bonus may stay null.
 */
package com.melvorix.torsaria.features.zentalio.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.zentalio.models.networkModels.ZentaLioResponse

data class ZentaLio(val zentaLioGame: ZentaLioGame,
                     val result: ZentaLioResult?,
                     val accountId: Long,
                     val bonus: LuckyWheelBonus?) {

    constructor(response: ZentaLioResponse) : this(
            response.zentaLioGame ?: throw BadDataResponseException(),
            response.result,
            response.accountId,
            response.bonusInfo
    )
}
