/*
 * Maps each view type of the auth history list to its holder and routes the two callbacks to the
 * rows that use them.
 */
package org.melvorix.slots.account.security.elmevik

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import org.melvorix.games.R
import org.melvorix.slots.account.security.elmevik.holders.ElmeVikDividerViewHolder
import org.melvorix.slots.account.security.elmevik.holders.ElmeVikItemViewHolder
import org.melvorix.slots.account.security.elmevik.holders.ElmeVikResetViewHolder
import org.melvorix.slots.account.security.elmevik.holders.ElmeVikTitleViewHolder
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

class ElmeVikAdapter constructor(
    private val clickListener: (ElmeVikAdapterItem) -> Unit,
    private val resetListener: () -> Unit
) : BaseMultipleItemRecyclerAdapter<ElmeVikAdapterItem>() {

    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<ElmeVikAdapterItem> {
        // viewType is compared against layout resource ids; any other id gets an anonymous
        // BaseViewHolder that overrides nothing.
        return when (viewType) {
            R.layout.view_settings_auth_history_divider -> ElmeVikDividerViewHolder(view)
            // Only item rows receive clickListener and only the reset row receives resetListener;
            // divider and title holders get no callback.
            R.layout.view_settings_auth_history_item -> ElmeVikItemViewHolder(view, clickListener)
            R.layout.view_settings_auth_history_reset -> ElmeVikResetViewHolder(view, resetListener)
            R.layout.view_settings_auth_history_title -> ElmeVikTitleViewHolder(view)
            else -> object : BaseViewHolder<ElmeVikAdapterItem>(view) {}
        }
    }
}
