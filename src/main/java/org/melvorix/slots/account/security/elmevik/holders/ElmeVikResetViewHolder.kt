/*
 * Binds the reset row: a tap anywhere on the root container calls the callback supplied at
 * construction, and the bound item's data is never read.
 */
package org.melvorix.slots.account.security.elmevik.holders

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import kotlinx.android.synthetic.main.view_settings_auth_history_reset.*
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

class ElmeVikResetViewHolder(
    itemView: View,
    private val resetClick: () -> Unit
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {
    override fun bindData(item: ElmeVikAdapterItem) {
        // Each bind replaces any earlier listener, so a recycled row never fires twice.
        root_container.setOnClickListener {
            resetClick.invoke()
        }
    }
}
