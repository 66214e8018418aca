/*
 * Works out the rectangle a ship covers on a 10-by-10 board, together with a one-cell margin
 * around it. Both functions read the ship's first cell from the position (width as the row X, long
 * as the column Y) and its length and orientation from the view. From these they compute an
 * inclusive start and an exclusive end on each axis. isPlacementFree scans that rectangle in the
 * flat square list, while getShipBorders only returns its bounds.
 */
package com.melvorix.torsaria.features.zentalio.utils

import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition
import com.melvorix.torsaria.features.zentalio.models.ShipBorders
import com.melvorix.torsaria.features.zentalio.views.ship.ShipOrientation
import com.melvorix.torsaria.features.zentalio.views.ship.ShipsView
import com.melvorix.torsaria.features.zentalio.views.square.SquareBlockStatus
import com.melvorix.torsaria.features.zentalio.views.square.SquareView

// Checks that no square around the ship (its cells plus a one-cell margin) is blocked by another ship.
fun isPlacementFree(firstShipPosition: ZentaLioShipPosition, view: ShipsView, squares : List<SquareView>): Boolean {

    var shipPosX: Int = firstShipPosition.width
    var shipPosY: Int = firstShipPosition.long

    val right: Int
    val down: Int

    // A horizontal ship extends along Y (the column, inner index into squares) and a vertical one
    // along X (the row), as in getShipBorders; right and down are 1 only on the ship's own axis.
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

    // The margin starts one row before the ship, except on row 0, where there is no row above.
    val fromX = if (shipPosX == 0) shipPosX else shipPosX - 1

    // The end is exclusive. A vertical ship that reaches exactly row 10 gets no margin row after
    // it: length 4 at X=6 gives toX=10. Otherwise a vertical ship gets its length plus one margin
    // row. A horizontal ship spans its own row plus one row on each side (X+2), or stops at 10
    // when X is 9.
    val toX = if (shipPosX + (view.shipPartCount * right) == 10 && right== 1) {
        shipPosX + right * view.shipPartCount
    } else if (shipPosX + (view.shipPartCount * right) <10 && right == 1) {
        shipPosX += right * view.shipPartCount
        shipPosX + 1
    } else if (shipPosX + (view.shipPartCount * right) > 10 && right == 1) {
        shipPosX += right * view.shipPartCount
        shipPosX + 1
    } else if (shipPosX == 9 && right == 0) {
        shipPosX + 1
    } else {
        shipPosX + 2
    }

    val fromY = if (shipPosY == 0) shipPosY else shipPosY - 1

    // The column axis works the same way. A horizontal ship of length 3 at (4,6) gives fromX=3,
    // toX=6, fromY=5, toY=10, so rows 3 to 5 and columns 5 to 9 are checked.
    val toY = if (shipPosY + (view.shipPartCount * down) == 10 && down== 1) {
        shipPosY + down * view.shipPartCount
    } else if (shipPosY + (view.shipPartCount * down) <10 && down == 1) {
        shipPosY += down * view.shipPartCount
        shipPosY + 1
    } else if (shipPosY + (view.shipPartCount * down) > 10 && down == 1) {
        shipPosY += down * view.shipPartCount
        shipPosY + 1
    } else if (shipPosY == 9 && down == 0) {
        shipPosY + 1
    }else {
        shipPosY + 2
    }

    // An end beyond 10 means the ship runs off the board, so the placement is refused; single-cell
    // ships skip this check.
    if (toX > 10 && view.shipPartCount != 1) {
        return false
    }
    if (toY > 10 && view.shipPartCount != 1) {
        return false
    }

    for (i in fromX until toX) {
        for (j in fromY until toY) {
            // Squares are stored ten per row, so cell (i, j) sits at index i*10+j, and the list
            // must hold at least 100 entries.
            if (squares[i * 10 + j].squareStatus == SquareBlockStatus.SHIP_BLOCKED) {
                return false
            }
        }
    }

    return true
}

// Computes the area occupied by the ship together with its one-cell margin.
fun getShipBorders(firstShipPosition: ZentaLioShipPosition, view: ShipsView): ShipBorders {
    var shipPosX: Int = firstShipPosition.width
    var shipPosY: Int = firstShipPosition.long

    val right: Int
    val down: Int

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
    val fromX = if (shipPosX == 0) shipPosX else shipPosX - 1

    // This function has no separate branch for a vertical ship running past row 10, so that case
    // reaches the last branch and yields X+2.
    val toX = if (shipPosX + (view.shipPartCount * right) == 10 && right== 1) {
        shipPosX + right * view.shipPartCount
    } else if (shipPosX + (view.shipPartCount * right) <10 && right == 1) {
        shipPosX += right * view.shipPartCount
        shipPosX + 1
    } else if (shipPosX == 9 && right == 0) {
        shipPosX + 1
    } else {
        shipPosX + 2
    }

    val fromY = if (shipPosY == 0) shipPosY else shipPosY - 1

    val toY = if (shipPosY + (view.shipPartCount * down) == 10 && down== 1) {
        shipPosY + down * view.shipPartCount
    } else if (shipPosY + (view.shipPartCount * down) <10 && down == 1) {
        shipPosY += down * view.shipPartCount
        shipPosY + 1
    } else if (shipPosY == 9 && down == 0) {
        shipPosY + 1
    }else {
        shipPosY + 2
    }
    return ShipBorders(fromX, toX, fromY, toY)
}
