package catalog

/**
 * One item of a game action.
 */
data class GameActionItem(
    val id: Int,
    val name: String
)
