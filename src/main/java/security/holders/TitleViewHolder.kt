/*
 * Shows a section title row from the item's title.
 */
package security.holders

import android.view.View
import android.widget.TextView
import app.security.SecuritySettingsItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class TitleViewHolder(itemView: View) : BaseViewHolder<SecuritySettingsItem>(itemView) {

    override fun bind(item: SecuritySettingsItem) {
        itemView.findViewById<TextView>(ViewIds.title).text = item.title
        // Visibility is checked against the text actually set on the view, so an empty title hides
        // the title view instead of leaving a blank line.
        itemView.findViewById<TextView>(ViewIds.title).setVisibleOrGone(itemView.findViewById<TextView>(ViewIds.title).text.length > 0)
    }

    companion object
}
