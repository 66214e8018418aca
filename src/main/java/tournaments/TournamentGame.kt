package tournaments

import com.garretia.tournaments.data.response.TournamentResponse

/**
 * A game that counts for a tournament. tags holds the ribbon keys (GameTag.key) the server sends.
 */
data class TournamentGame(
    val id: Long,
    val name: String,
    val logoUrl: String,
    val isSelected: Boolean,
    val tags: List<Int>
) {
    /**
     * Null fields become 0, "", false or an empty list.
     */
    constructor(game: TournamentResponse.Game) : this(
        id = game.gameId?.toLong() ?: 0L,
        name = game.gameName ?: "",
        logoUrl = game.urlImage ?: "",
        isSelected = game.isFavorite ?: false,
        tags = game.ribbons ?: emptyList()
    )
}
