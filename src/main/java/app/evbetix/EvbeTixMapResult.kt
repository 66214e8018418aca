/*
 * Pairs field coordinates with prize cells; both lists default to empty, so a no-argument instance
 * holds no cells.
 */
package app.evbetix

data class EvbeTixMapResult(
    private val fieldCoords: List<Int> = emptyList(),
    private val prizeCellsCoords: List<CellInfoResult> = emptyList()
) {

    fun getFieldCoords(): List<Int> {
        return fieldCoords
    }

    fun getPrizeCellsCoords(): List<CellInfoResult> {
        return prizeCellsCoords
    }

}
