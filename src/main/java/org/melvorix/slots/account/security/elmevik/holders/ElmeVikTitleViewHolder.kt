/*
 * Shows the section heading string that the item's type picks.
 */
package org.melvorix.slots.account.security.elmevik.holders

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.view_settings_auth_history_title.*
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

class ElmeVikTitleViewHolder(itemView: View) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {
    override fun bindData(item: ElmeVikAdapterItem) {
        title.setText(item.type.getTitleRes())
        // The view collapses whenever the resolved text is empty, so only types that map to a
        // non-empty string show a heading.
        title.setVisibleOrGone(title.text.isNotEmpty())
    }
}
