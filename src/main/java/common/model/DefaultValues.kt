/*
 * Adds companion helpers that give empty or zero default values for String and the number types.
 */
package common.model

fun String.Companion.defaultString(): String = ""
fun Int.Companion.defaultInt(): Int = 0
fun Long.Companion.defaultLong(): Long = 0L
fun Double.Companion.defaultDouble(): Double = 0.0
fun Float.Companion.defaultFloat(): Float = 0f
