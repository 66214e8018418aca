package telvolor

/**
 * One winning line of a spin as the presenter keeps it: its cells as (column, row) pairs of the
 * transposed grid, and the line number.
 */
data class TelvoLorWinLine(
    val coordinates: List<Pair<Int, Int>>,
    val lineNumber: Int
)

/**
 * What the view shows for one winning line: the symbols on the line, their cells, the line
 * number and the whole grid they were read from.
 */
class TelvoLorResourcesInPosition(
    val combination: Array<Int>,
    val winPositions: List<Pair<Int, Int>>,
    val lineNumber: Int,
    val winItems: Array<IntArray>
)
