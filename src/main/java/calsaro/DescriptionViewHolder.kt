/*
 * Binds a header row. It ignores the item's name and shows the recommended label when the top flag
 * is set, or the other label when it is not.
 */
package calsaro

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import game_config.RegistrationChoiceSlots
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class DescriptionViewHolder(itemView: View) : BaseViewHolder<RegistrationChoiceSlots>(itemView) {
    override fun bind(item: RegistrationChoiceSlots) {
        itemView.findViewById<TextView>(ViewIds.description).text =
            if (item.top) itemView.context.getString(R.string.recommended) else itemView.context.getString(
                R.string.other
            )
    }
}
