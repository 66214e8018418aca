/*
 * Plain enum of five constants, with no codes or data attached.
 */
package app.history2

enum class HistoryPeriod {
    TWO_WEEKS, ALL_TIME, TRANSACTION, BONUSES, EMPTY
}
