package santa.model

/**
 *  Game state and available game count
 */
data class SantaGame(
    val availableGames: Long,
    val userRate: Long,
    val gameState: GameState
)
