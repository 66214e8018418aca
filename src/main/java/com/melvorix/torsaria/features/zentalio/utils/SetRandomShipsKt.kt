/*
 * Lays out a list of ships at random on a 10-by-10 grid of ints, where 1 marks a ship cell and 0 a
 * free one. setRandomShips hands one shared field to each ship in list order, so later ships must
 * avoid earlier ones and their margins. For each ship a random orientation and start cell are
 * drawn. tryPlaceShip then tests that cell's rectangle plus margin and, if it is free, marks the
 * ship's cells; a failed try draws again.
 */
package com.melvorix.torsaria.features.zentalio.utils

import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition
import com.melvorix.torsaria.features.zentalio.views.ship.ShipOrientation
import com.melvorix.torsaria.features.zentalio.views.ship.ShipsView

private const val FIELD_SIZE = 10

// Places the ship at (row, col) if it and its surrounding cells are free; marks its cells in the field.
private fun tryPlaceShip(row: Int, col: Int, view: ShipsView, field: Array<IntArray>): Boolean {
    var rowCount = row
    var colCount = col

    var right = 0
    var down = 0

    when (view.orientation) {
        ShipOrientation.HORIZONTAL_SHIP -> {
            right = 0
            down = 1
        }
        ShipOrientation.VERTICAL_SHIP -> {
            right = 1
            down = 0
        }
        else -> {
            right = 0
            down = 0
        }
    }

    val fromX = if (rowCount == 0) rowCount else rowCount - 1

    val toX = if (rowCount + (view.shipPartCount * right) == FIELD_SIZE && right== 1) {
        rowCount + right * view.shipPartCount
    } else if (rowCount + (view.shipPartCount * right) <FIELD_SIZE && right == 1) {
        rowCount + right * view.shipPartCount + 1
    } else if (rowCount == FIELD_SIZE -1 && right == 0) {
        rowCount + 1
    } else {
        rowCount + 2
    }

    val fromY = if (colCount == 0) colCount else colCount - 1

    val toY = if (colCount + (view.shipPartCount * down) == FIELD_SIZE && down== 1) {
        colCount + down * view.shipPartCount
    } else if (colCount + (view.shipPartCount * down) < FIELD_SIZE && down == 1) {
        colCount + down * view.shipPartCount + 1
    }  else if (colCount == FIELD_SIZE -1 && down == 0) {
        colCount + 1
    } else {
        colCount + 2
    }

    // This rejection happens before any cell is marked, so a failed try leaves the field
    // unchanged.
    if (toX > FIELD_SIZE || toY > FIELD_SIZE ) {
        return false
    }

    for (i in fromX until toX) {
        for (j in fromY until toY) {
            if (field[i][j] == 1) {
                return false
            }
        }
    }

    // Writes one cell per ship part and records each cell in the view's direction list. The step
    // goes along the column for horizontal ships and along the row for vertical ones, the same
    // axes used for the bounds.
    for (i in 0 until view.shipPartCount){
        field[rowCount][colCount] = 1
        view.direction.add(ZentaLioShipPosition(rowCount,colCount))
        when (view.orientation) {
            ShipOrientation.HORIZONTAL_SHIP -> {
                colCount++
            }
            ShipOrientation.VERTICAL_SHIP -> {
                rowCount++
            }
            else -> {}
        }
    }

    return true
}

private fun createEmptyField(): Array<IntArray> {
    val field = Array(FIELD_SIZE) { IntArray(FIELD_SIZE) }
    for (i in 0 until FIELD_SIZE) {
        for (j in 0 until FIELD_SIZE) {
            field[i][j] = 0
        }
    }
    return field
}

private fun ShipsView.placeShipRandomly(field: Array<IntArray>) {
    orientation = if (1.randomUpTo() == 0) {
        ShipOrientation.HORIZONTAL_SHIP
    } else {
        ShipOrientation.VERTICAL_SHIP
    }
    var row = 0
    var col = 0
    when (orientation) {
        ShipOrientation.HORIZONTAL_SHIP -> {
            // The start range keeps the whole ship on the grid: a horizontal ship of length 4 gets
            // col 0..6, so its last part lands at most on column 9.
            row = (FIELD_SIZE - 1).randomUpTo()
            col = (FIELD_SIZE - shipPartCount).randomUpTo()
        }
        ShipOrientation.VERTICAL_SHIP -> {
            row = (FIELD_SIZE - shipPartCount).randomUpTo()
            col = (FIELD_SIZE - 1).randomUpTo()
        }
        else -> {}
    }
    // Retries with a new random position until the ship fits
    if (!tryPlaceShip(row, col, this, field)) {
        // Each retry runs the whole function again, so it also draws a fresh orientation.
        placeShipRandomly(field)
    }
}

// Random number from 0 to this value inclusive.
private fun Int.randomUpTo(): Int{
    // Math.random is below 1, so the floor lands in 0..this; for example, 1.randomUpTo() yields 0
    // or 1.
    return Math.floor(Math.random() * (this + 1)).toInt()
}

fun setRandomShips(shipViewList: List<ShipsView>){
    val field = createEmptyField()
    for (ship in shipViewList) {
        ship.placeShipRandomly(field)
    }
}
