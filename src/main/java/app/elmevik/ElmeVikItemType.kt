/*
 * Lists the row kinds of the session-history list; only ACTIVE and HISTORY get their own title
 * strings.
 */
package app.elmevik

import org.melvorix.games.R

enum class ElmeVikItemType {
    EMPTY,
    DIVIDER,
    SIMPLE,
    ACTIVE,
    HISTORY,
    RESET_SESSION;

    fun getTitleRes(): Int {
        return when (this) {
            ACTIVE -> R.string.auth_history_active_title
            HISTORY -> R.string.auth_history_title
            else -> R.string.empty_str
        }
    }
}
