/*
 * Header row holder that adds no binding of its own beyond BaseViewHolder.
 */
package ui.authdevices

import android.view.View
import app.elmevik.ElmeVikAdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class HeaderViewHolder(
    itemView: View
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {

    companion object
}
