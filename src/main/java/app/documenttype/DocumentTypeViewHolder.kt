/*
 * Binds one DocumentType to a row by writing its title into titleView, which is looked up on
 * itemView through Kotlin synthetics.
 */
package app.documenttype

import android.view.View
import com.melvorix.onexuser.data.models.profile.document.DocumentType
import kotlinx.android.synthetic.main.choose_document_item_layout.view.*
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class DocumentTypeViewHolder(itemView: View) : BaseViewHolder<DocumentType>(itemView) {

    companion object {}

    override fun bind(item: DocumentType) = with(itemView) {
        titleView.text = item.title
    }
}
