/*
 * Shows the divider lines of a security settings list row, choosing from the item's type which of
 * its top and bottom dividers stay visible. Each bind first shows both dividers, then hides those
 * the type does not need.
 */
package org.melvorix.slots.account.security.holders

import android.view.View
import android.widget.ImageView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.account.security.models.SecuritySettingsItem

class SecurityDividerViewHolder(itemView: View) : BaseViewHolder<SecuritySettingsItem>(itemView){

    private fun setDividersVisible(isVisible: Boolean) {
        itemView.findViewById<ImageView>(R.id.divider_bottom).setVisibleOrGone(isVisible)
        itemView.findViewById<ImageView>(R.id.divider_top).setVisibleOrGone(isVisible)
    }

    /**
     * Both dividers are shown first because a recycled holder may still have one hidden from an
     * earlier item. DIVIDER_TOP keeps only the top line, DIVIDER_BOTTOM keeps only the bottom
     * line, and any other type hides both.
     */
    override fun bindData(item: SecuritySettingsItem) {
        setDividersVisible(true)
        when(item.type) {
            SecuritySettingsItem.Type.DIVIDER_TOP ->
                itemView.findViewById<ImageView>(R.id.divider_bottom).setVisibleOrGone(false)
            SecuritySettingsItem.Type.DIVIDER_BOTTOM ->
                itemView.findViewById<ImageView>(R.id.divider_top).setVisibleOrGone(false)
            else -> setDividersVisible(false)
        }
    }

    companion object
}
