/*
 * Tracks a game's state. isInProcess is true only for IN_PROCCESS.
 */
package app.bet2

enum class GameStatus {
    DEFAULT,
    IN_PROCCESS,
    FINISHED;

    fun isInProcess(): Boolean {
        return this == IN_PROCCESS
    }
}
