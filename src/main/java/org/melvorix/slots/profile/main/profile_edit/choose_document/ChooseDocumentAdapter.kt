/*
 * Feeds a list of DocumentType items to the shared single-item adapter base, which also takes the
 * click handler. Every row uses one layout and is bound by ChooseDocumentHolder.
 */
package org.melvorix.slots.profile.main.profile_edit.choose_document

import android.view.View
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class ChooseDocumentAdapter(
    items: List<DocumentType>,
    itemClick: (DocumentType) -> Unit
) : BaseSingleItemRecyclerAdapter<DocumentType>(items, itemClick) {

    /**
     * Position is ignored, so all rows share the same item layout.
     */
    override fun getItemLayoutRes(position: Int) = R.layout.choose_document_item_layout

    override fun createItemViewHolder(view: View): BaseViewHolder<DocumentType> {
        return ChooseDocumentHolder(view)
    }
}
