/*
 * Wraps one session-history entry with a row kind, so a multi-type list adapter can pick the
 * layout from viewType.
 */
package app.elmevik

import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

data class ElmeVikAdapterItem(
    val type: ElmeVikItemType,
    val historyItem: ElmeVikItem
) : MultipleItem() {
    override val viewType: Int get() {
        return when(type) {
            ElmeVikItemType.DIVIDER -> R.layout.view_settings_auth_history_divider
            // ACTIVE and HISTORY share the title layout.
            ElmeVikItemType.ACTIVE -> R.layout.view_settings_auth_history_title
            ElmeVikItemType.HISTORY -> R.layout.view_settings_auth_history_title
            ElmeVikItemType.SIMPLE -> R.layout.view_settings_auth_history_item
            ElmeVikItemType.RESET_SESSION -> R.layout.view_settings_auth_history_reset
            // EMPTY yields 0, which matches no layout resource.
            ElmeVikItemType.EMPTY -> {
                0
            }
        }
    }
}
