/*
 * Pairs a row type with its session data and derives the adapter view type from the row's layout
 * resource id, so ACTIVE and HISTORY share the title layout.
 */
package org.melvorix.slots.account.security.elmevik.model

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.games.R

data class ElmeVikAdapterItem(
    val type: ElmeVikAdapterItemType,
    val historyItem: ElmeVikItem
) : MultipleType() {
    override val viewType: Int
        get() = when(type) {
        ElmeVikAdapterItemType.DIVIDER -> R.layout.view_settings_auth_history_divider
        ElmeVikAdapterItemType.ACTIVE, ElmeVikAdapterItemType.HISTORY -> R.layout.view_settings_auth_history_title
        ElmeVikAdapterItemType.SIMPLE -> R.layout.view_settings_auth_history_item
        ElmeVikAdapterItemType.RESET_SESSION -> R.layout.view_settings_auth_history_reset
        // EMPTY gets 0 rather than a layout id.
        ElmeVikAdapterItemType.EMPTY -> 0
    }

}
