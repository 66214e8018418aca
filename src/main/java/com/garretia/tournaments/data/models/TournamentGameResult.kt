/*
 * Holds one game available in a tournament as a serializable model; the secondary constructor
 * copies a TournamentResponse.Game, replacing each null field with 0, an empty string, false or an
 * empty list.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.TournamentResponse
import java.io.Serializable

data class TournamentGameResult(
    val gameId: Int,
    val gameName: String,
    val urlImage: String,
    val isFavorite: Boolean,
    val ribbons: List<Int>
) : Serializable {

    constructor(game: TournamentResponse.Game) : this(
        gameId = game.gameId ?: 0,
        gameName = game.gameName ?: "",
        urlImage = game.urlImage ?: "",
        isFavorite = game.isFavorite ?: false,
        ribbons = game.ribbons ?: emptyList()
    )
}
