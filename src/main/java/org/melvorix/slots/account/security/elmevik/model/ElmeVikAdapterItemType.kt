/*
 * Row kinds for the session list; each kind also picks its heading string.
 */
package org.melvorix.slots.account.security.elmevik.model

import androidx.annotation.StringRes
import org.melvorix.games.R

enum class ElmeVikAdapterItemType {
    EMPTY, DIVIDER, SIMPLE, ACTIVE, HISTORY, RESET_SESSION;

    /**
     * Only ACTIVE and HISTORY get real headings; every other kind shares R.string.empty_str.
     */
    @StringRes
    fun getTitleRes(): Int = when (this) {
        ACTIVE -> R.string.auth_history_active_title
        HISTORY -> R.string.auth_history_title
        else -> R.string.empty_str
    }
}
