/*
 * Formats and rounds money-like doubles according to a DecimalPattern. For display, the value is
 * first truncated, not rounded, to the pattern's count of decimals through its plain string form.
 * GAMES then gets a 0.01 floor. The result is rendered with an English DecimalFormat using '.' as
 * the separator. The JvmName wrappers give Java callers distinct names for the extension
 * functions.
 */
package com.melvorix.onexcore.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MoneyFormatter {

    private fun Double.toPlainString(): String {
        return if (isNaN() || isInfinite()) {
            toString()
        } else {
            // The value passes through toString and stripTrailingZeros, so 1.0E-5 becomes
            // "0.00001" and 100.0 becomes "100", which keeps exponent notation out of the
            // truncation step.
            BigDecimal(toString()).stripTrailingZeros().toPlainString()
        }
    }

    private fun String.trimToDecimals(type: DecimalPattern): String {
        val dotIndex = this.indexOf(".")
        if (dotIndex == -1) return this
        // Keeps count digits after the dot; e.g. "12.3456" with AMOUNT (count 2) gives maxLength 5
        // and "12.34", while INTEGER leaves "12.".
        val maxLength = dotIndex + type.count + 1
        return substring(0, maxLength.coerceAtMost(length))
    }

    private fun Double.truncateToDouble(type: DecimalPattern): Double {
        return toPlainString().trimToDecimals(type).stringToDouble()
    }

    private fun Double.applyMinimum(type: DecimalPattern): Double {
        // The floor applies only to GAMES and also lifts zero and negative values to 0.01; every
        // other pattern is only truncated.
        return if (type == DecimalPattern.GAMES && this < 0.01) 0.01 else truncateToDouble(type)
    }

    fun Double.formatAmount(type: DecimalPattern = DecimalPattern.AMOUNT): String {
        val pattern = type.pattern
        val librarySymbols = DecimalFormatSymbols(Locale.ENGLISH)
        librarySymbols.decimalSeparator = '.'
        return DecimalFormat(pattern, librarySymbols).format(applyMinimum(type))
    }

    fun Double.formatWithCurrency(currency: String, type: DecimalPattern = DecimalPattern.AMOUNT): String {
        return String.format(Locale.ENGLISH, "%s %s", formatAmount(type), currency)
    }

    @JvmName("formatValueWithCurrency")
    fun formatWithCurrency(value: Double, currency: String, type: DecimalPattern = DecimalPattern.AMOUNT): String =
        value.formatWithCurrency(currency, type)

    @JvmName("formatValueAmount")
    fun formatAmount(value: Double, type: DecimalPattern = DecimalPattern.AMOUNT): String = value.formatAmount(type)

    fun Double.formatAmountTrailingDot(type: DecimalPattern, trailingDot: Boolean): String {
        val pattern = type.pattern
        val librarySymbols = DecimalFormatSymbols(Locale.ENGLISH)
        librarySymbols.decimalSeparator = '.'
        val result = DecimalFormat(pattern, librarySymbols).format(applyMinimum(type))
        return if (trailingDot) "$result." else result
    }

    fun Double.formatGrouped(suffix: String? = ""): String {
        val truncated = truncateToDouble(DecimalPattern.AMOUNT)
        // Zero prints with no decimals, e.g. "0 USD"; other values get exactly two, so 1234.5
        // gives "1,234.50 USD" and then "1234.50 USD" once the commas are removed.
        val fractionDigits = if (truncated == 0.0) 0 else 2
        val formatted = String.format(Locale.ENGLISH, "%,.${fractionDigits}f %s", truncated, suffix)
        return formatted.replace(",", "")
    }

    @JvmName("formatValueGrouped")
    fun formatGrouped(value: Double, suffix: String? = ""): String = value.formatGrouped(suffix)

    fun Double.roundUp(): Double {
        // Values above 1 round up to a whole number and all others to two decimals; e.g. 1.01
        // gives 2.0 and 0.123 gives 0.13.
        return if (this > 1) round(DecimalPattern.INTEGER, RoundingMode.UP) else round(DecimalPattern.AMOUNT, RoundingMode.UP)
    }

    fun Double.round(type: DecimalPattern = DecimalPattern.AMOUNT, roundingMode: RoundingMode = RoundingMode.HALF_DOWN): Double {
        // The BigDecimal is built from toString, so 0.125 is rounded as the exact decimal 0.125,
        // and HALF_DOWN gives 0.12.
        return BigDecimal(toString()).setScale(type.count, roundingMode).toDouble()
    }

    fun Double.roundHalfDown(type: DecimalPattern = DecimalPattern.AMOUNT): Double {
        // applyMinimum has already cut the value to count decimals, so setScale applied to the
        // exact binary expansion of that double lands back on those digits; e.g. 2.359 becomes
        // 2.35 and stays 2.35.
        return BigDecimal(applyMinimum(type)).setScale(type.count, RoundingMode.HALF_DOWN).toDouble()
    }
}
