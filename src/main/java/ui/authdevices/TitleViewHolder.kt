/*
 * Shows the title string for the item's type and hides the title view when that text is empty.
 */
package ui.authdevices

import android.view.View
import android.widget.TextView
import app.elmevik.ElmeVikAdapterItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class TitleViewHolder(
    itemView: View
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {

    override fun bind(item: ElmeVikAdapterItem) {
        val title = itemView.findViewById<TextView>(ViewIds.title)
        title.setText(item.type.getTitleRes())
        // The check runs after setText, so an empty resource string leaves the view gone instead
        // of blank.
        title.setVisibleOrGone(title.text.isNotEmpty())
    }

    companion object
}
