/*
 * Binds the day separator row: tvDay shows the text of a DayMessage, and any other message type
 * sets null text, which leaves the label blank.
 */
package com.melvorix.onexsupport.privelio.ui.holders

import android.view.View
import android.widget.TextView
import com.melvorix.onexsupport.R
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.DayMessage
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class DayMessageViewHolder(itemView: View) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    override fun bindData(item: BasePrivelioMessage) {
        containerView.findViewById<TextView>(R.id.tvDay).text = (item as? DayMessage)?.text
    }

    companion object {
        val layoutId = R.layout.view_holder_chat_day_blank
    }

}
