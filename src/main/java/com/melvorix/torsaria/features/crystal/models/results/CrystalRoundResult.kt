/*
 * Turns one raw round into typed data. The code grid becomes rows of CrystalType, each win combo
 * goes through CrystalWinComboResult, and new items become a map from column number to crystals. A
 * null grid or any unknown code throws BadDataResponseException, while null win combos or new
 * items give empty collections.
 */
package com.melvorix.torsaria.features.crystal.models.results

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.crystal.models.responses.CrystalRoundResponse

data class CrystalRoundResult(
    val field: List<List<CrystalType>>,
    val winCombos: List<CrystalWinComboResult>,
    val newCrystals: Map<Int, List<CrystalType>>
) {
    constructor(response: CrystalRoundResponse) : this(
        field = parseField(response),
        winCombos = parseWinCombos(response),
        newCrystals = parseNewCrystals(response)
    )

    companion object {

        private fun parseField(response: CrystalRoundResponse): List<List<CrystalType>> {
            return response.gameField?.map { line ->
                line.map { crystalNumber -> CrystalType.fromValue(crystalNumber) ?: throw BadDataResponseException() }
            } ?: throw BadDataResponseException()
        }

        private fun parseWinCombos(response: CrystalRoundResponse): List<CrystalWinComboResult> {
            return response.winCombos?.map { CrystalWinComboResult(it) } ?: listOf()
        }

        private fun parseNewCrystals(response: CrystalRoundResponse): Map<Int, List<CrystalType>> {
            // If a column number repeats, associate keeps only the last entry. A column string
            // that is not numeric makes toInt throw NumberFormatException instead of
            // BadDataResponseException.
            return response.newItems?.associate { crystalResponse ->
                val columnNumber = crystalResponse.columnNumber?.toInt() ?: throw BadDataResponseException()
                val crystals =
                    crystalResponse.crystals?.reversed()?.map { crystal -> CrystalType.fromValue(crystal) ?: throw BadDataResponseException() }
                        ?: throw BadDataResponseException()
                columnNumber to crystals
            } ?: mapOf()
        }
    }
}
