/*
 * Small Number and Boolean conversion helpers.
 */
package app.utils

/**
 * Truncates first, so 0.5 becomes 0 and the result is false.
 */
fun Number.isPositive() = toInt() > 0
fun Boolean.booleanToInt() = if (this) 1 else 0
