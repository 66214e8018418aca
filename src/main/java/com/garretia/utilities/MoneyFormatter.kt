/*
 * Formats and rounds doubles by a ValueType's pattern and scale; the ValueFormatter overrides
 * delegate to AMOUNT rounding and to the space-grouped formatter. Top-level helpers convert
 * between Float and Double through decimal strings and parse text with a zero fallback.
 */
package com.garretia.utilities

import app.files.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MoneyFormatter : ValueFormatter {

    override fun roundValue(formatValue: Double): Double = roundValue(formatValue, ValueType.AMOUNT)

    override fun formatValue(tvBalanceDeposit: Double, SOME_ROUND_FORMAT: String?): String =
        formatGrouped(tvBalanceDeposit, SOME_ROUND_FORMAT)

    fun format2(value: Double, type: ValueType = ValueType.AMOUNT): String {
        // English symbols with a '.' separator keep the output independent of the device locale;
        // 1234.567 as AMOUNT gives 1234.57.
        return DecimalFormat(type.pattern, DecimalFormatSymbols(Locale.ENGLISH).apply { decimalSeparator = '.' })
            .format(checkGames(value, type))
    }

    fun formatWithCurrency(value: Double, currency: String, type: ValueType = ValueType.AMOUNT): String {
        return String.format(Locale.ENGLISH, "%s %s", format2(value, type), currency)
    }

    fun formatGrouped(value: Double, currency: String?): String {
        // Zero prints without decimals: 0.0 with "EUR" gives "0 EUR", while 1234.5 gives "1 234.50
        // EUR" once commas become spaces.
        val count = if (value == 0.0) 0 else 2
        return String.format(Locale.ENGLISH, "%,.${count}f %s", value, currency).replace(",", " ")
    }

    fun roundValue(value: Double, type: ValueType = ValueType.AMOUNT): Double {
        // BigDecimal(Double) keeps the exact binary value, so 2.675, which is stored just below
        // that, rounds to 2.67.
        return BigDecimal(checkGames(value, type)).setScale(type.count, RoundingMode.HALF_EVEN).toDouble()
    }

    // Games never show less than the smallest displayable amount
    private fun checkGames(value: Double, type: ValueType): Double =
        if (type == ValueType.GAMES && value < 0.01) 0.01 else value
}

/**
 * Going through toString keeps the short decimal form: 0.1f becomes 0.1, not 0.10000000149011612.
 */
fun floatToDouble(f: Float) = f.toString().toBigDecimal().toDouble()
fun doubleToFloat(d: Double) = d.toString().toBigDecimal().toFloat()
fun String.floatValue(): Float = this.toFloatOrNull() ?: 0f
fun String.intValue(): Int = this.toIntOrNull() ?: 0
