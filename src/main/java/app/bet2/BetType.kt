/*
 * Names three bet slots, which FastBetChangeCommand uses to tag its value.
 */
package app.bet2

enum class BetType {
    FIRST,
    SECOND,
    THIRD
}
