/*
 * Turns a Satta Matka server response into an app-side result. Null number lists become empty
 * lists, and the numeric status code is mapped to an enum.
 */
package com.melvorix.torsaria.features.sattamatka.models

import com.melvorix.torsaria.features.sattamatka.models.responses.SattaMatkaResponse

data class SattaMatkaResult(
    val gameStatus: GameStatus,
    val winningSum: Double,
    val resultNumbersList: List<Int>,
    val playerNumbersList: List<Int>,
    val firstCoincidencePositionsList: List<Int>,
    val secondCoincidencePositionsList: List<Int>,
    val newBalance: Double,
    val accountId: Long
) {

    constructor(response: SattaMatkaResponse) : this(
        GameStatus.fromValue(response.gameStatus),
        response.winningSum,
        response.resultNumbersList.orEmpty(),
        response.playerNumbersList.orEmpty(),
        response.firstCoincidencePositionsList.orEmpty(),
        response.secondCoincidencePositionsList.orEmpty(),
        response.balanceNew,
        response.accountId
    )

    enum class GameStatus(val value: Int) {

        WIN(2),
        LOSE(3),
        UNKNOWN(-1);

        companion object {
            /**
             * Codes other than 2 and 3 map to UNKNOWN instead of throwing. For example,
             * fromValue(0) returns UNKNOWN.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
