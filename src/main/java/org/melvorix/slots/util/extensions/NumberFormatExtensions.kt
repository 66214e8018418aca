package org.melvorix.slots.util.extensions

/**
 * Number text for display: with grouping (also named groupDigits by some callers) the digits are
 * split into groups of three from the right by spaces, e.g. "12345" -> "12 345"; without it the
 * trimmed text is shown as it is.
 */
fun String.formatNumber(grouping: Boolean = false, groupDigits: Boolean = grouping): String {
    val text = trim()
    if (!groupDigits) return text
    val sign = if (text.startsWith("-")) "-" else ""
    val digits = text.removePrefix("-")
    val whole = digits.substringBefore('.')
    val fraction = digits.substring(whole.length)
    return sign + whole.reversed().chunked(3).joinToString(" ").reversed() + fraction
}

/** The same formatting as [String.formatNumber], called with the text as its argument. */
@JvmName("formatNumberOf")
fun formatNumber(text: String, grouping: Boolean = false): String = text.formatNumber(grouping)

/** A wallet id for display: the plain id text. */
fun String.formatId(): String = formatNumber()

/** The same as [String.formatId], called with the id text as its argument. */
@JvmName("formatIdOf")
fun formatId(id: String): String = id.formatId()
