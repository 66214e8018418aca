/*
 * Binds one DocumentType into a row of the document chooser by showing its title.
 */
package org.melvorix.slots.profile.main.profile_edit.choose_document

import android.view.View
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.choose_document_item_layout.view.*

class ChooseDocumentHolder(itemView: View) : BaseViewHolder<DocumentType>(itemView) {
    // with(itemView) lets the synthetic view lookups resolve on this row's view.
    override fun bindData(item: DocumentType) = with(itemView) {
        titleView.text = item.title
    }
}
