/*
 * Holds a game's id, URL, name and whether it is active.
 */
package app.gameactions

data class GameActionsParams(
    val isActive: Boolean,
    val gameId: Int,
    val gameUrl: String,
    val gameName: String
)
