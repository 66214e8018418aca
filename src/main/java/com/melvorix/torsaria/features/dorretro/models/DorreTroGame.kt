/*
 * Turns a Gson-filled DorreTroGameResponse into a DorreTroGame whose fields are all non-null. The
 * secondary constructor copies the scalar values and state directly. It passes the nested data to
 * parseResult, which reads only the first element of the response's result list. Each nullable
 * piece it needs falls back to badDataResponse. So an empty result list, a null state or a null
 * nested value makes construction throw instead of giving a partial model.
 */
package com.melvorix.torsaria.features.dorretro.models

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.BadDataResponseException

/**
 * Nothing here is nullable; accountId and balanceNew are copied from the response without any
 * check.
 */
data class DorreTroGame(
    val actionNumber: Int,
    val result: Result,
    val state: DorreTroGameState,
    val betSum: Float,
    val sumWin: Float,
    val accountId: Long,
    val balanceNew: Double,
) {

    // Builds the game from the server response; any missing value fails with BadDataResponseException.
    constructor(gameResponse: DorreTroGameResponse) : this(
        actionNumber = gameResponse.actionNumber,
        result = parseResult(gameResponse),
        state = gameResponse.state ?: badDataResponse(),
        betSum = gameResponse.betSum,
        sumWin = gameResponse.sumWin,
        accountId = gameResponse.accountId,
        balanceNew = gameResponse.balanceNew
    )

    /**
     * Holds the validated contents of the first response result; its maps and lists keep the order
     * the response gave.
     */
    data class Result(
        val coefInfo: Map<DorreTroProductType, List<Float>>,
        val lastStepInfo: StepInfo,
        val bonuses: List<Bonus>,
    ) {

        data class Bonus(
            val desc: String,
            val bonusType: LuckyWheelBonusType,
        )

        data class StepInfo(
            val gameField: List<List<DorreTroProductType>>,
            val newFruitInfo: Map<Int, List<DorreTroProductType>>,
            val wins: List<List<List<Int>>>,
        )
    }

    companion object {
        /**
         * Returns Nothing, so it fits on the right of any elvis operator whatever type the
         * expression expects.
         */
        private fun badDataResponse(): Nothing = throw BadDataResponseException()

        /**
         * Inside with, result is the response's list; every branch re-reads firstOrNull, so any
         * later elements are ignored.
         */
        private fun parseResult(gameResponse: DorreTroGameResponse): Result {
            return with(gameResponse) {
                Result(
                    coefInfo = result
                        ?.firstOrNull()
                        ?.coefInfo
                        ?.associate { coefInfo ->
                            val fruitType = coefInfo?.product ?: badDataResponse()
                            // If a product appears twice, associate keeps the coefficient list of
                            // its last entry.
                            val coef = coefInfo.coeffInfo ?: badDataResponse()
                            fruitType to coef
                        }
                        ?: badDataResponse(),
                    lastStepInfo = result
                        ?.firstOrNull()
                        ?.lastStepInfo
                        ?.let { stepInfo ->
                            val gameField = stepInfo.gameField
                            // newFruitInfo and wins follow the same path as stepInfo, so they are
                            // just stepInfo's own fields.
                            val newFruitInfo = result
                                ?.firstOrNull()
                                ?.lastStepInfo
                                ?.newFruitInfo
                            val wins = result
                                ?.firstOrNull()
                                ?.lastStepInfo
                                ?.wins
                            // Each win keeps only its coordinate lists; WinCombination.product is
                            // not carried into the model.
                            Result.StepInfo(
                                gameField = gameField
                                    ?.map { products -> products?.map { it ?: badDataResponse() } ?: badDataResponse() }
                                    ?: badDataResponse(),
                                newFruitInfo = newFruitInfo
                                    ?.associate { column ->
                                        val columnIndex = column?.columnIndex?.toInt() ?: badDataResponse()
                                        val coeffInfo = column.coeffInfo?.map { it ?: badDataResponse() }
                                            ?: badDataResponse()
                                        columnIndex to coeffInfo
                                    }
                                    ?: badDataResponse(),
                                wins = wins
                                    ?.map { combination ->
                                        combination?.winCoordinates
                                            ?.map { coordinates -> coordinates ?: badDataResponse() }
                                            ?: badDataResponse()
                                    }
                                    ?: badDataResponse(),
                            )

                        } ?: badDataResponse(),
                    bonuses = result
                        ?.firstOrNull()
                        ?.bonuses?.map {
                            // A null bonus entry, description or type fails the whole parse.
                            Result.Bonus(
                                desc = it?.desc ?: badDataResponse(),
                                bonusType = it?.bonusType ?: badDataResponse()
                            )
                        } ?: badDataResponse()
                )
            }
        }
    }
}
