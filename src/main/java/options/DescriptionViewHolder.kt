/*
 * Recycler row showing only a settings option's title text, with its first letter capitalized for
 * the default locale. The icon is not used and there is no click handling.
 */
package options

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import java.util.Locale
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.profile3.SettingsUserOption

class DescriptionViewHolder(itemView: View) : BaseViewHolder<SettingsUserOption>(itemView) {
    override fun bind(item: SettingsUserOption) {
        itemView.findViewById<TextView>(ViewIds.description).text = itemView.context.getString(item.titleId).capitalize(Locale.getDefault())
    }
}
