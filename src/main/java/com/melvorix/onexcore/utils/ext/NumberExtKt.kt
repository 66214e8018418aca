/*
 * Converts between numbers and booleans. A number is true only if its truncated Int is positive,
 * so 0.5 and -3 are false; true maps to 1.
 */
@file:JvmName("NumberExtKt")

package com.melvorix.onexcore.utils.ext

fun Number.toBool() = this.toInt() > 0

fun Boolean.toInt() = if (this) 1 else 0
