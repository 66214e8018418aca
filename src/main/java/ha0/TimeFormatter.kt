package ha0

/**
 * The older timer text formatter of the email binding screen: the seconds left as two digits, as
 * the newer twin formats the same text (onexcore TimeFormatter.formatTwoDigits).
 */
object TimeFormatter {

    fun format(seconds: Int): String = com.melvorix.onexcore.utils.TimeFormatter.formatTwoDigits(seconds)
}
