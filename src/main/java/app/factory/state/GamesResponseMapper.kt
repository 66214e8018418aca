/*
 * Maps one inner game response. The elements grid is required, is converted to arrays, and has
 * every value decremented by one. Win lines go through GameItemMapper and default to empty when
 * absent, while rotation and flag fields are copied unchanged.
 */
package app.factory.state

import app.welvenex.TelvoLorInnerMrResponse
import app.welvenex.TelvoLorInnerWLResponse
import telvolor.TelvoLorInnerMr
import telvolor.TelvoLorInnerWL
import com.melvorix.onexcore.BadDataResponseException

class GamesResponseMapper(
    private val mapper: GameItemMapper
) {

    private fun mapItems(items: List<TelvoLorInnerWLResponse>): List<TelvoLorInnerWL> {
        return items.map {
            mapper(it)
        }
    }

    // Shifts 1-based values to 0-based; a zero value is invalid data.
    private fun toZeroBasedArrays(arrays: Array<IntArray>): Array<IntArray> {
        // For example, [[1, 3], [2, 1]] becomes [[0, 2], [1, 0]]. A 0 anywhere throws before any
        // result is returned.
        return arrays.map { element ->
            element.map {
                if (it == 0)
                    throw BadDataResponseException()
                it - 1
            }.toIntArray()
        }.toTypedArray()
    }

    private fun toIntArrays(listWithLists: List<List<Int>>): Array<IntArray> {
        val arrays = listWithLists.map {
            it.toIntArray()
        }.toTypedArray()
        return arrays
    }

    fun map(response: TelvoLorInnerMrResponse): TelvoLorInnerMr {
        val availableRotation = response.availableRotation
        val newZenviTra = response.newZenviTra
        val getZenviTra = response.isGetZenviTra
        val elements = response.elements
        val winLines = response.winLines
        if (elements == null) throw BadDataResponseException()

        // An empty grid or empty rows pass through as empty arrays.
        val mutableChecked = toIntArrays(elements)

        val finalItems = toZeroBasedArrays(mutableChecked)

        return TelvoLorInnerMr(
            availableRotation,
            newZenviTra,
            getZenviTra,
            finalItems,
            if (winLines != null)
                mapItems(winLines)
            else emptyList()
        )
    }

}
