/*
 * Binds one session entry to its row: the device title with place, a formatted timestamp, the
 * platform icon, and a close icon that passes the whole adapter item to the listener supplied at
 * construction.
 */
package org.melvorix.slots.account.security.elmevik.holders

import android.view.View
import com.garretia.utilities.date.DateUtils
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.view_settings_auth_history_item.*
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

class ElmeVikItemViewHolder(
    itemView: View,
    private val closeListener: (item: ElmeVikAdapterItem) -> Unit
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {
    override fun bindData(item: ElmeVikAdapterItem) {
        with(item.historyItem) {
            auth_device.text = getDeviceTitle()
            auth_time.text =
                DateUtils.formatSeconds(
                    "HH:mm dd.MM.yy", date
                )
            icon.setImageResource(os.iconRes())
            // Only entries with a non-empty session id can be closed; for all others the close
            // icon is hidden.
            icon_close.setVisibleOrGone(sessionId.isNotEmpty())

            icon_close.setOnClickListener {
                closeListener.invoke(item)
            }
        }
    }
}
