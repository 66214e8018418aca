/*
 * Lists rock-paper-scissors moves; fromCode maps 1 to ROCK, 2 to SCISSORS, 3 to PAPER, others to
 * ROCK.
 */
package app.rps

enum class RpsMove {
    ROCK, PAPER, SCISSORS;

    companion object {
        fun fromCode(code: Int) = when(code) {
            1 -> ROCK
            2 -> SCISSORS
            3 -> PAPER
            else -> ROCK
        }
    }
}
