/*
 * Fills one callback row from a CallbackNew, deriving icon, background, result text and
 * cancel-button visibility from its status.
 */
package org.melvorix.slots.account.support.callback.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.item_callback.*
import org.melvorix.slots.account.support.callback.model.CallbackNew
import org.melvorix.slots.util.DateUtils

class SupportCallbackHolder(itemView: View, private val deleteCallback: (String) -> Unit)
    : BaseViewHolder<CallbackNew>(itemView) {

    override fun bindData(item: CallbackNew) = with(item) {
        call_image.setImageResource(status.iconRes)
        // The background is loaded per bind from the item's context, so each row picks up its own
        // status drawable when the view is recycled.
        call_image.background = ContextCompat.getDrawable(itemView.context, status.backgroundRes)
        call_result.setText(status.textRes)
        call_number.text = item.userPhoneNo
        // The pattern gives day-month-year, then 24-hour hour and minute.
        call_time.text = DateUtils.formatTimestamp("dd-MM-yyyy, HH:mm", item.createDateUtc)
        // The cancel button shows only while the status is pending.
        call_cancel.setVisibleOrGone(status.isPending)
        // The listener is set again on every bind, so a recycled row deletes the id of the item it
        // now shows.
        call_cancel.setOnClickListener { deleteCallback.invoke(id) }
    }

}
