/*
 * Fills one call-history row from a CallbackNew. The icon, circle background and result text come
 * from its status. A cancel button, shown only while the status is in progress, sends the entry's
 * id to the delete callback.
 */
package app.calls

import android.view.View
import androidx.core.content.ContextCompat
import callback.api.CallbackNew
import kotlinx.android.synthetic.main.item_callback.*
import org.melvorix.slots.util.DateFormatter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class CallHistoryViewHolder(
    containerView: View,
    private val deleteCallback: (String) -> Unit
) : BaseViewHolder<CallbackNew>(containerView) {

    override fun bind(item: CallbackNew) = with(containerView) {
        call_image.setImageResource(item.status.iconRes)
        call_image.background = ContextCompat.getDrawable(itemView.context, item.status.circleRes)
        call_result.setText(item.status.textRes)
        call_number.text = item.userPhoneNo
        // createDateUtc is read as Unix seconds and shown as day-month-year with 24-hour time.
        call_time.text = DateFormatter.formatUnixSeconds(
            "dd-MM-yyyy, HH:mm",
            item.createDateUtc
        )
        call_cancel.setVisibleOrGone(item.status.isInProgress())
        // Set on every bind, so a reused holder replaces the listener for its previous item.
        call_cancel.setOnClickListener {
            onDeleteClick(item, it)
        }
    }

    private fun onDeleteClick(item: CallbackNew, view: View) {
        deleteCallback(item.id)
    }

    companion object
}
