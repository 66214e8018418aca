/*
 * Lists DocumentType items through BaseListAdapter, using choose_document_item_layout for every
 * view type and DocumentTypeViewHolder to bind each row; itemClick is passed to the base class.
 */
package app.documenttype

import android.view.View
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class DocumentTypeAdapter(items: List<DocumentType>, itemClick: (DocumentType) -> Unit) :
    BaseListAdapter<DocumentType>(items, itemClick) {
    override fun getItemLayoutId(viewType: Int) = R.layout.choose_document_item_layout
    override fun createViewHolder(view: View) = DocumentTypeViewHolder(view)
}
