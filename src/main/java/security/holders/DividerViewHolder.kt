/*
 * Shows a settings-list divider row whose item type decides which of its top and bottom divider
 * images stay visible.
 */
package security.holders

import android.view.View
import android.widget.ImageView
import app.security.SecuritySettingsItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class DividerViewHolder(itemView: View) : BaseViewHolder<SecuritySettingsItem>(itemView) {

    private fun setDividersVisible(visible: Boolean) {
        with(itemView) {
            findViewById<ImageView>(ViewIds.divider_bottom).setVisibleOrGone(visible)
            findViewById<ImageView>(ViewIds.divider_top).setVisibleOrGone(visible)
        }
    }

    /**
     * Both dividers are shown first, so a recycled view does not keep a divider that an earlier
     * item hid. DIVIDER_TOP then hides the bottom image and DIVIDER_BOTTOM hides the top one. Any
     * other type hides both.
     */
    override fun bind(item: SecuritySettingsItem) {
        setDividersVisible(true)
        when (item.type) {
            SecuritySettingsItem.ItemType.DIVIDER_TOP -> itemView.findViewById<ImageView>(ViewIds.divider_bottom).setVisibleOrGone(false)
            SecuritySettingsItem.ItemType.DIVIDER_BOTTOM -> itemView.findViewById<ImageView>(ViewIds.divider_top).setVisibleOrGone(false)
            else -> setDividersVisible(false)
        }
    }

    companion object
}
