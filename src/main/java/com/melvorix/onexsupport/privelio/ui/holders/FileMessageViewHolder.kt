/*
 * Binds one file message row, mirroring its layout for incoming and outgoing messages and wiring
 * its click targets. bindData ignores any item that is not a FileMessage and leaves the recycled
 * views as they were. Incoming rows get the incoming background, sit against the parent start and
 * show the operator name. Other rows move to the end and hide the name. The error icon and the
 * gallery image pass clicks to the openRepeatDialog and openFile callbacks.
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
import com.melvorix.onexsupport.privelio.data.FileMessage
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

class FileMessageViewHolder(
    itemView: View,
    private val openRepeatDialog: (BasePrivelioMessage) -> Unit,
    private val openFile: (FileMessage) -> Unit
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    override fun bindData(item: BasePrivelioMessage) {
        (item as? FileMessage)?.let { msg ->
            containerView.findViewById<ImageView>(R.id.status)
                .setVisibleOrGone(msg.progress != 100 && msg.progress != 0)

            // lp is the view's own params object, so the apply blocks below change it directly.
            val lp = containerView.findViewById<LinearLayout>(R.id.llMessage)
                .layoutParams as ConstraintLayout.LayoutParams
            val padding = itemView.resources.getDimensionPixelSize(R.dimen.padding)
            // A null message counts as outgoing. Incoming rows get a wide end inset: with padding
            // 8 px the insets are 16, 4, 40, 4.
            if (msg.message?.isIncoming == true) {
                itemView.setPadding(padding * 2, padding / 2, padding * 5, padding / 2)
                containerView.findViewById<LinearLayout>(R.id.llMessage)
                    .setBackgroundResource(R.drawable.message_incoming_bg)
                lp.apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = 8
                }

                containerView.findViewById<TextView>(R.id.tvOperatorName).apply {
                    // Without an operator name the name row is hidden
                    val username = msg.message?.username
                    text = username.orEmpty()
                    setVisibleOrGone(username != null)
                    setTextColor(
                        ColorAssistant.resolveColor(
                            itemView.context,
                            R.attr.primaryColor
                        )
                    )
                }
            } else {
                // Outgoing rows mirror that, with the wide inset at the start and a quarter of the
                // padding vertically: 40, 2, 16, 2 for padding 8.
                itemView.setPadding(padding * 5, padding / 4, padding * 2, padding / 4)
                containerView.findViewById<LinearLayout>(R.id.llMessage)
                    .setBackgroundResource(R.drawable.message_outcoming_bg)
                lp.apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = 8
                }

                containerView.findViewById<TextView>(R.id.tvOperatorName)
                    .setVisibleOrGone(false)
            }

            containerView.findViewById<TextView>(R.id.time).text =
                DateUtils.getDate("HH:mm", msg.time, true)

            // Listeners are set again on every bind, so a recycled holder calls back with the
            // message it currently shows.
            with(containerView.findViewById<ImageView>(R.id.ivError)) {
                debounceClick {
                    openRepeatDialog(item)
                }
            }
            with(containerView.findViewById<ImageView>(R.id.image_gallery)) {
                debounceClick {
                    openFile(msg)
                }
            }
        }
    }

    companion object {
        val layoutId = R.layout.view_holder_chat_file
    }

}
