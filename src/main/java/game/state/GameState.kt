package game.state

/**
 * Declaration order fixes ordinals; reordering changes any ordinal-based comparison.
 */
enum class GameState {
    STATE_MAKE_BET,
    STATE_ACTIVE_GAME, // Game in progress
    STATE_DO_BONUS_ROTATE,
    STATE_END_GAME // Game finished
}
