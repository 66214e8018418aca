package org.melvorix.slots.util.extensions

/**
 * Number text with the digits split into groups of three when [withRub] is set (the same grouping
 * as [formatNumber]), e.g. "12345" -> "12 345".
 */
fun String.formatWithSeparators(withRub: Boolean = false): String = formatNumber(grouping = withRub)
