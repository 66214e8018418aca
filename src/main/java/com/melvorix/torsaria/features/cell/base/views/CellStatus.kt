/*
 * Turns numeric cell codes into statuses: 1 is active, 2 is win, and any other code is lose.
 */
package com.melvorix.torsaria.features.cell.base.views

enum class CellStatus {
    ACTIVE, WIN, LOSE;

    companion object {
        fun fromCode(code: Int) = when (code) {
            1 -> ACTIVE
            2 -> WIN
            else -> LOSE
        }
    }
}
