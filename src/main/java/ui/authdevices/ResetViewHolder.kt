/*
 * Row that calls resetClick when its root container is tapped; the bound item's contents are never
 * read.
 */
package ui.authdevices

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.elmevik.ElmeVikAdapterItem
import app.ui.ids.ViewIds
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ResetViewHolder(
    itemView: View,
    private val resetClick: () -> Unit
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {

    override fun bind(item: ElmeVikAdapterItem) {
        // Setting the listener again on each bind replaces the old one, so each tap makes exactly
        // one call.
        itemView.findViewById<ConstraintLayout>(ViewIds.root_container).setOnClickListener {
            resetClick.invoke()
        }
    }

    companion object
}
