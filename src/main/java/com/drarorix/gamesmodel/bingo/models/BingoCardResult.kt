/*
 * Turns a BingoResponse into a bingo card: a failed response throws GamesServerException, and an
 * absent value gives an empty card with zero remaining time.
 */
package com.drarorix.gamesmodel.bingo.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

data class BingoCardResult(
    val isExists: Boolean,
    val remainTime: Long,
    val items: List<BingoTableResult>,
    val bonus: List<LuckyWheelBonus>
) {

    /**
     * remainTime is DT minus DTC, each 0 when absent, so DT 5000 and DTC 3200 give 1800; bonuses
     * whose BN item is null are dropped.
     */
    constructor(response: BingoResponse) : this(
        isExists = response.value != null,
        remainTime = (response.value?.dt ?: 0) - (response.value?.dtc ?: 0),
        items = parseTableResults(response),
        bonus = response.value?.bonuses?.mapNotNull { it.bonusItem } ?: emptyList()
    )

    companion object {
        private fun parseTableResults(response: BingoResponse): List<BingoTableResult> {
            // Throws while the constructor evaluates its arguments, with the error text or an
            // empty string and the code or GamesErrorsCode.Error.
            if (!response.isSuccess) throw GamesServerException(
                response.errorString ?: "",
                response.errorCode ?: GamesErrorsCode.Error
            )

            // FA becomes isFinished, and fieldId is the 1-based position, so the third field gets
            // 3.
            return response.value?.fields?.mapIndexed { index, bingoFieldInfo ->
                BingoTableResult(
                    bingoFieldInfo.fieldActivate,
                    bingoFieldInfo.gameCount,
                    bingoFieldInfo.gameAll,
                    gameType = TorsaRiaTypeCommon.fromGameId(bingoFieldInfo.gameType),
                    fieldId = index + 1
                )
            } ?: emptyList()
        }
    }
}
