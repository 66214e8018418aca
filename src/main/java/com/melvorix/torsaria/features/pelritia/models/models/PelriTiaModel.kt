/*
 * Converts a PelriTiaResponse into a plain game model. The secondary constructor parses the id and
 * converts both coordinate lists through private companion extensions.
 */
package com.melvorix.torsaria.features.pelritia.models.models

import com.melvorix.torsaria.features.pelritia.models.response.PelriTiaResponse

class PelriTiaModel(
        val gameId: Long = 0,
        val winSum: Double = 0.0,
        val multiplier: Double = 0.0,
        val coefficient: Double = 0.0,
        val openedCount: Int = -1,
        val coinsCount: Int = -1,
        val remainingCoins: Int = -1,
        val usersOpenedCards: List<Coordinate> = emptyList(),
        val allCoinsCards: List<Coordinate> = emptyList(),
        val balance: Double = 0.0
) {
        /**
         * Arguments are matched by position, so newCoins becomes multiplier and startBalance
         * becomes openedCount. A non-numeric gameId becomes 0.
         */
        constructor(response: PelriTiaResponse) : this(
            response.gameId.toLongOrNull() ?: 0L,
            response.prizeSum,
            response.newCoins,
            response.stealWin,
            response.startBalance,
            response.hitLimit,
            response.activeNumber,
            response.allUsersOpenCardsCoordinates.toCoordinates(),
            response.allCoinsCoordinates.toCoordinates(),
            response.balanceNew
        )

        companion object {

                // Server rows and columns are 1-based; the model uses 0-based indices.
                private fun PelriTiaResponse.Coordinate.toCoordinate(): Coordinate {
                        return Coordinate(cellNumber, row - 1, column - 1)
                }

                private fun List<PelriTiaResponse.Coordinate>.toCoordinates(): List<Coordinate> {
                        val coordinates = ArrayList<Coordinate>(size)
                        forEach {
                                coordinates.add(it.toCoordinate())
                        }
                        return coordinates
                }
        }

        /**
         * type holds the server's cellNumber. A server cell at row 1, column 3 is stored here as
         * row 0, column 2.
         */
        class Coordinate(
                val type: Int,
                val row: Int,
                val column: Int
        )
}
