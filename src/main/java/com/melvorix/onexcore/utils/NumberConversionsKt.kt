/*
 * Converts between number types through their decimal strings, so 0.1f becomes 0.1 rather than
 * 0.10000000149011612. The String parsers return zero for unparsable input.
 */
package com.melvorix.onexcore.utils

import java.math.BigDecimal

fun Float.floatToDouble(): Double {
    return BigDecimal(this.toString()).toDouble()
}

fun String.stringToDouble(): Double {
    return toDoubleOrNull() ?: 0.0
}

fun Double.doubleToFloat(): Float {
    return BigDecimal(this.toString()).toFloat()
}

fun String.stringToFloat(): Float {
    return toFloatOrNull() ?: 0f
}

fun String.stringToInt(): Int {
    return toIntOrNull() ?: 0
}

fun Float.toDoubleValue(): Double = floatToDouble()
fun Float.doubleValue(): Double = floatToDouble()
