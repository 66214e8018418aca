/*
 * Binds one authorized-device row: the device title, the login time, an OS icon that gets a
 * highlight circle for the current session, and a close button that passes the row's item to
 * closeListener. Each bind sets every one of these views again, so a recycled row keeps none of
 * the previous row's state.
 */
package ui.authdevices

import android.view.View
import java.util.Date
import java.util.concurrent.TimeUnit
import android.widget.ImageView
import android.widget.TextView
import app.elmevik.ElmeVikAdapterItem
import com.melvorix.onexcore.utils.DateFormatter
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class AuthDeviceViewHolder(
    itemView: View,
    private val closeListener: (ElmeVikAdapterItem) -> Unit,
    private val dateFormatter: DateFormatter
) : BaseViewHolder<ElmeVikAdapterItem>(itemView) {

    override fun bind(item: ElmeVikAdapterItem) {
        val data = item.historyItem

        itemView.findViewById<TextView>(ViewIds.auth_device).text = data.deviceTitle
        // data.date holds seconds and is converted to milliseconds for Date; for example, 1000
        // becomes 1000000.
        itemView.findViewById<TextView>(ViewIds.auth_time).text = dateFormatter.formatDateTimeOrEmpty(true, Date(TimeUnit.SECONDS.toMillis(data.date)))

        // Resource 0 clears the background, which removes the circle from rows that are not the
        // current session.
        itemView.findViewById<ImageView>(ViewIds.icon).setBackgroundResource(if (data.isCurrent) R.drawable.circle_brand_1 else 0)
        itemView.findViewById<ImageView>(ViewIds.icon).setImageResource(data.os.getIconRes())

        // The close button is only shown for sessions that can be terminated
        val iconClose = itemView.findViewById<ImageView>(ViewIds.icon_close)
        iconClose.setVisibleOrGone(data.sessionId.isNotEmpty())
        // The listener is replaced on every bind, so a tap always reports the item bound most
        // recently.
        iconClose.setOnClickListener {
            closeListener.invoke(item)
        }
    }

    companion object
}
