/*
 * Two game-action events: one marks a start, the other a finish.
 */
package app.gameaction

enum class GameActionType {
    GAME_ACTION_STARTED,
    GAME_ACTION_FINISHED
}
