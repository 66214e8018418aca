/*
 * Four game phases, declared from choosing a chance through showing the result.
 */
package app.state

enum class GameState {
    STATE_SELECT_CHANCE,
    STATE_MAKE_BET,
    STATE_ACTIVE_GAME,
    STATE_SHOW_RESULT
}
