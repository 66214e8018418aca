package app.evbetix

/**
 * One round of the map game as the screen shows it: where the player stands, the puzzles held and
 * the one just found, the dice of the shot, and the current map with its prize cells.
 */
data class GameCell(
    val positionInField: Int,
    val puzzleList: List<Int>,
    val newPuzzle: Int,
    val shotResult: List<Int>,
    val fieldCoords: List<Int>,
    val prizeCellsCoords: List<EvbeTixCellInfo>
)
