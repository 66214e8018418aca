/*
 * Records a result's position in the field, puzzle list, new puzzle, shot results and the current,
 * old and new maps. shotsValue, flagNewMap, flagWin and newMap have no getters, so outside the
 * class they appear just in the generated equals, hashCode and toString.
 */
package app.evbetix

data class EvbeTixResult(
    private val positionInField: Int,
    private val puzzleList: List<Int>,
    private val shotsValue: Int,
    private val newPuzzle: Int,
    private val flagNewMap: Boolean,
    private val shotResult: List<Int>,
    private val flagWin: Boolean,
    private val currentMap: EvbeTixMapResult,
    private val oldMap: EvbeTixMapResult,
    private val newMap: EvbeTixMapResult
) {

    fun getCurrentMap(): EvbeTixMapResult {
        return currentMap
    }

    fun getNewPuzzle(): Int {
        return newPuzzle
    }

    fun getOldMap(): EvbeTixMapResult {
        return oldMap
    }

    fun getPositionInField(): Int {
        return positionInField
    }

    fun getPuzzleList(): List<Int> {
        return puzzleList
    }

    fun getShotResult(): List<Int> {
        return shotResult
    }

}
