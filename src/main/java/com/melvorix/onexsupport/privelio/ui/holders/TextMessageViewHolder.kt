/*
 * Binds a text chat message into a recycled row. It stores the item as a view tag, shows the text
 * and formats the time as HH:mm. It then lays the bubble out by direction, the way the image
 * holder does. Incoming rows may show the operator name, while outgoing rows may show an error
 * icon that hands the item to openRepeatDialog. Child views are looked up once through
 * getChildView and cached per holder.
 */
package com.melvorix.onexsupport.privelio.ui.holders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralverex.testsupplib.utils.DateUtils
import com.melvorix.onexsupport.R
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.TextMessage
import com.melvorix.onexsupport.privelio.ui.adapters.PriveLioChatAdapter
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

class TextMessageViewHolder(
    itemView: View,
    private val openRepeatDialog: (BasePrivelioMessage) -> Unit
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    /**
     * Lazily created id-to-view cache, filled by getChildView and kept across rebinds.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun bindData(item: BasePrivelioMessage) {
        if (item is TextMessage) {
            val message = item
            val data = message.message
            // A TextMessage with null data updates nothing, so the recycled row keeps the previous
            // message's contents.
            if (data != null) {
                // Stores the bound item on the row under PriveLioChatAdapter.itemModelId, so code
                // holding only the View can get the message back.
                itemView.setTag(PriveLioChatAdapter.itemModelId, item)
                (getChildView(R.id.text) as TextView).setVisibleOrGone(data.text.isNotEmpty())
                (getChildView(R.id.text) as TextView).text = data.text
                (getChildView(R.id.time) as TextView).text = DateUtils.getDate("HH:mm", data.date, true)
                // Both branches assign startToStart and endToEnd, so a reused holder does not keep the other
                // direction's values.
                val openMessageLayoutParams = (getChildView(R.id.llMessage) as LinearLayout).layoutParams as ConstraintLayout.LayoutParams
                val padding = itemView.resources.getDimensionPixelSize(R.dimen.padding)
                // In this branch the incoming error icon is always hidden, and the time gets
                // padding (P/2, P, P/2, 0). The outgoing branch does not touch the time padding.
                if (data.isIncoming) {
                    // For example, padding 16 px gives insets of 32, 8, 80, 8.
                    itemView.setPadding(padding * 2, padding / 2, padding * 5, padding / 2)
                    (getChildView(R.id.llMessage) as LinearLayout).setBackgroundResource(R.drawable.message_incoming_bg)
                    openMessageLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    openMessageLayoutParams.endToEnd = View.GONE
                    (getChildView(R.id.time) as TextView).setPadding(padding / 2, padding, padding / 2, 0)
                    (getChildView(R.id.ivError) as ImageView).setVisibleOrGone(false)
                    (getChildView(R.id.tvOperatorName) as TextView).apply {
                        // Reset to GONE before the username check, so rows without a username hide
                        // any name left from reuse.
                        visibility = View.GONE
                        data.username?.let {
                            text = it
                            visibility = View.VISIBLE
                            setTextColor(ColorAssistant.resolveColor(itemView.context, R.attr.primaryColor))
                        }
                    }
                } else {
                    // Mirrored insets for outgoing messages. For example, padding 16 gives 80, 4,
                    // 32, 4.
                    itemView.setPadding(padding * 5, padding / 4, padding * 2, padding / 4)
                    (getChildView(R.id.llMessage) as LinearLayout).setBackgroundResource(R.drawable.message_outcoming_bg)
                    openMessageLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    openMessageLayoutParams.startToStart = View.GONE
                    val tvOperatorName = getChildView(R.id.tvOperatorName) as TextView
                    // On outgoing messages the error icon shows while isSended is
                    // false, and tapping it passes the item to openRepeatDialog.
                    tvOperatorName.visibility = View.GONE
                    (getChildView(R.id.ivError) as ImageView).setVisibleOrGone(!data.isSended)
                    (getChildView(R.id.ivError) as ImageView).debounceClick {
                        // The lambda captures the item bound at this call, so the listener set by
                        // the latest bind decides which message is repeated.
                        openRepeatDialog(item)
                    }
                }
            }
        }
    }

    // Looks up a child view once and caches it by id.
    fun getChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A cached null is treated as a miss and triggers a fresh findViewById.
        if (view == null) {
            // Returns null with no caching when the holder has no containerView.
            val containerView = containerView ?: return null
            view = containerView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        /**
         * Layout resource used for text message rows.
         */
        val layoutRes = R.layout.view_holder_chat_message
    }
}
