/*
 * Maps a game response to a FruitCombinationResult. The first combination string becomes a
 * one-column matrix of digits, each shifted down by one, and the amounts and multiplier are copied
 * from the response getters.
 */
package app.galrolor.mapper

import casino.galrolor.FruitCombinationResult
import com.melvorix.onexcore.BadDataResponseException
import common.model.defaultString
import fruit.GalroLorResponse

class GalroLorMapper {
    fun mapResponse(galroLorResponse: GalroLorResponse): FruitCombinationResult =
        FruitCombinationResult(
            combination = parseCoefs(extractPayload(galroLorResponse.getCombination()), -1),
            betAmount = galroLorResponse.getWinSum(),
            winAmount = galroLorResponse.getBalanceNew(),
            multiplier = galroLorResponse.getCoefficient()
        )

    /**
     * Each character must be a single digit, or toInt throws NumberFormatException. For payload
     * "305" the digits 3, 0, 5 become 2, -1, 4, and the result is [[2],[-1],[4]].
     */
    private fun parseCoefs(payload: String, diff: Int): Array<IntArray> =
        payload.map { it.toString() }
            .map { it.toInt() }
            .map { it + diff }
            .toIntArray()
            .toMatrix()

    /**
     * A null or empty list throws BadDataResponseException. Only the first string is used, with
     * each ';' replaced.
     */
    private fun extractPayload(body: List<String>?): String =
        body.orEmpty()
            .firstOrNull()
            ?.replace(Regex(";"), String.defaultString())
            ?: throw BadDataResponseException()

    private fun IntArray.toMatrix() = Array(size) { row -> IntArray(1) { this[row] } }
}
