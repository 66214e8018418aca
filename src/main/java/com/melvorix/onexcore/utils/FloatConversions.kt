package com.melvorix.onexcore.utils

/**
 * The plain-call form of Float.floatToDouble (callers write floatToDouble(sum) with the same
 * import); kept in its own file so the two JVM methods don't clash.
 */
fun floatToDouble(value: Float): Double = value.floatToDouble()
