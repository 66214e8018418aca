/*
 * Five outcome constants with no values or behaviour attached.
 */
package dice

enum class DiceOutcome {
    TWO_SIX,
    SEVEN,
    EIGHT_TWENTY,
    GET_MONEY_OR_CONTINUE,
    BLOCK
}
