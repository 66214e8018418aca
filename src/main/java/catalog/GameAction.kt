package catalog

/**
 * One entry of the games' action list: the game it belongs to, its caption, the header colour and
 * its items.
 */
data class GameAction(
    val gameId: Int,
    val gameActionCaption: String,
    val headerColor: String,
    val items: List<GameActionItem>
)
