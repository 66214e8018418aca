/*
 * Binds a text message row: it returns early for items without a Message, shows the text and time,
 * and styles the bubble by direction. Incoming messages sit at the start with the brand
 * background. Outgoing ones sit at the end with the base 700 background.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.holders

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.ralverex.testsupplib.data.models.message.Message
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import kotlinx.android.synthetic.main.view_holder_chat_message.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.ui.adapters.PriveLioChatAdapter
import org.melvorix.slots.util.ColorUtils

class MessageTextViewHolder(
    itemView: View
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    companion object {
        val layoutId = R.layout.view_holder_chat_message

        /** The row type of this holder's messages: its layout (the adapter inflates it by type). */
        val TYPE = layoutId

        fun getViewType() = TYPE
    }

    override fun bindData(item: BasePrivelioMessage) {
        val chatMessage : Message= item.message ?: return
        with(itemView) {
            // Stores the bound item under the adapter's itemKey so code holding the view can read
            // it back with getTag.
            setTag(PriveLioChatAdapter.itemKey, item)

            // Empty text hides the text view.
            text.setVisibleOrGone(chatMessage.getText().isNotEmpty())
            text.text = chatMessage.getText()
            time.text = chatMessage.getFormattedTime()

            
            val params = bg.layoutParams as FrameLayout.LayoutParams
            val padding = itemView.resources.getDimensionPixelSize(R.dimen.padding)
            if (chatMessage.isIncoming()) {

                // Incoming rows pad 1x left and 4x right, and outgoing rows 5x left and 1x right,
                // leaving the wide gap on the side away from the bubble; with padding 16 px that
                // is 16 and 64, versus 80 and 16.
                itemView.setPadding(padding, padding / 4, padding * 4, padding / 4)
                bg.setBackgroundResource(R.drawable.brand_1_corner_8)
                text.setTextColor(ColorUtils.getAppColor(R.color.diff_text_color))
                time.setTextColor(ColorUtils.getAppColor(R.color.diff_text_color))

                // Gravity in the FrameLayout params places bg at the start or end edge of the row.
                params.gravity = Gravity.START
            } else {
                itemView.setPadding(padding * 5, padding / 4, padding, padding / 4)
                bg.setBackgroundResource(R.drawable.shape_base_700_corner_8)
                text.setTextColor(ColorUtils.getAppColor(R.color.white))
                time.setTextColor(ColorUtils.getAppColor(R.color.white))

                params.gravity = Gravity.END
            }
        }
    }
}
