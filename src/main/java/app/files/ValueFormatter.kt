/*
 * Contract for rounding a double and formatting it as text.
 */
package app.files

interface ValueFormatter {
    fun roundValue(formatValue: Double): Double

    fun formatValue(tvBalanceDeposit: Double, SOME_ROUND_FORMAT: String?): String
}
