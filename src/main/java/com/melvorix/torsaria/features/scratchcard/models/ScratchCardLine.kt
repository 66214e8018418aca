package com.melvorix.torsaria.features.scratchcard.models

/**
 * A winning line of the 3x3 scratch field: the three rows, the three columns and the two
 * diagonals. cells holds the 0-based field positions (row by row) that the line crosses.
 */
enum class ScratchCardLine(private val value: Int, val cells: List<Int>) {
    TOP_ROW(1, listOf(0, 1, 2)),
    MIDDLE_ROW(2, listOf(3, 4, 5)),
    BOTTOM_ROW(3, listOf(6, 7, 8)),
    LEFT_COLUMN(4, listOf(0, 3, 6)),
    MIDDLE_COLUMN(5, listOf(1, 4, 7)),
    RIGHT_COLUMN(6, listOf(2, 5, 8)),
    MAIN_DIAGONAL(7, listOf(0, 4, 8)),
    ANTI_DIAGONAL(8, listOf(2, 4, 6));

    companion object {
        private val map = values().associateBy(ScratchCardLine::value)

        /**
         * Returns null for a code without a line, so the caller decides how to treat it.
         */
        fun fromValue(value: Int) = map[value]
    }
}
