/*
 * Shows a section heading from the item's name, hiding the heading when the name is empty.
 */
package org.melvorix.slots.account.security.holders

import android.view.View
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.R
import org.melvorix.slots.account.security.models.SecuritySettingsItem

class SecurityTitleViewHolder(itemView: View) : BaseViewHolder<SecuritySettingsItem>(itemView) {

    override fun bindData(item: SecuritySettingsItem) = with(itemView) {
            findViewById<TextView>(R.id.title).text = item.name
            // Visibility is checked on each bind from the text just set, so a recycled holder
            // reappears when it gets a non-empty name.
            findViewById<TextView>(R.id.title).setVisibleOrGone(findViewById<TextView>(R.id.title).text.isNotEmpty())
        }

    companion object
}
