package com.melvorix.onexcore.utils

/**
 * The plain-call form of Double.doubleToFloat (callers write doubleToFloat(sum) with the same
 * import), as FloatConversions.kt holds floatToDouble.
 */
fun doubleToFloat(value: Double): Float = value.doubleToFloat()
