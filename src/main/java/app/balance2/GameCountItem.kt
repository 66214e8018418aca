/*
 * Pairs a count with a selected flag; equality compares both.
 */
package app.balance2

data class GameCountItem(
    val count: Int,
    val selected: Boolean
)
