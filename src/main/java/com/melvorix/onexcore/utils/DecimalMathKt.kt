/*
 * Subtracts through BigDecimals built from each value's decimal string, so 0.3 minus 0.1 gives 0.2
 * rather than 0.19999999999999998.
 */
package com.melvorix.onexcore.utils

import java.math.BigDecimal

fun subtract2(value: Double, other: Double): Double {
    return BigDecimal("$value").subtract(BigDecimal("$other")).toDouble()
}

fun subtractFloat(value: Double, other: Float): Double {
    return BigDecimal("$value").subtract(BigDecimal("$other")).toDouble()
}
