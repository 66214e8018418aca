/*
 * Recycler row for a settings option that shows its title, capitalized for the default locale, and
 * its icon, and reports taps.
 */
package options

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import java.util.Locale
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import app.profile3.SettingsUserOption

class OptionViewHolder(
    itemView: View,
    private val onItemClick: (item: SettingsUserOption) -> Unit
) : BaseViewHolder<SettingsUserOption>(itemView) {
    override fun bind(item: SettingsUserOption) {
        with(itemView) {
            findViewById<TextView>(ViewIds.option_text).text = context.getString(item.titleId).capitalize(Locale.getDefault())
            findViewById<ImageView>(ViewIds.option_icon).setImageResource(item.iconId)
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            setOnClickListener { onItemClick(item) }
        }
    }
}
