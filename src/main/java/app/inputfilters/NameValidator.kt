package app.inputfilters

private val allowedSymbols = listOf('-', '.', '\'')

/**
 * Any disallowed character empties the whole string; an empty input passes, since all() holds for
 * no characters.
 */
fun String.validate() = if (toCharArray().all {
            Character.isLetterOrDigit(it) || Character.isSpaceChar(it) || allowedSymbols.contains(it)
        }) this
else ""

/**
 * The holder social.auth.SocialFragment calls (NameValidator.validate(name)): the same check as
 * String.validate above.
 */
object NameValidator {
    fun validate(text: String): String = text.validate()
}
