/*
 * Maps the four comparison conditions to codes 1 to 4; GET_MONEY and FINISH_GAME both give -1.
 */
package app.bet

enum class BetCondition {
    MORE, LESS, MORE_OR_EQUAL, LESS_OR_EQUAL, GET_MONEY, FINISH_GAME;

    val value: Int
        get() = when (this) {
            MORE -> 1
            LESS -> 2
            MORE_OR_EQUAL -> 3
            LESS_OR_EQUAL -> 4
            else -> -1
        }
}
