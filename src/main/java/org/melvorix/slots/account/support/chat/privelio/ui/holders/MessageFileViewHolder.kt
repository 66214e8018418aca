/*
 * Shows a file message in the chat list: a progress bar during transfer, the file name or a
 * sending placeholder, a readable size and the time. bindData ignores items that are not
 * PrivelioFileMessage. formatFileSize turns a byte count into a scaled number plus a localized
 * unit string.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.holders

import android.content.res.Resources
import android.view.View
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.android.synthetic.main.view_holder_chat_file.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.data.PrivelioFileMessage

class MessageFileViewHolder(
    itemView: View
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    companion object {
        val layoutId = R.layout.view_holder_chat_file

        /** The row type of this holder's messages: its layout (the adapter inflates it by type). */
        val TYPE = layoutId

        fun getViewType() = TYPE

        /**
         * Unit string resources ordered by powers of 1024; formatFileSize indexes this array with
         * the computed exponent.
         */
        private val sizeUnitNames = intArrayOf(
            R.string.file_size_b_title,
            R.string.file_size_kb_title,
            R.string.file_size_mb_title,
            R.string.file_size_gb_title,
            R.string.file_size_tb_title,
            R.string.file_size_pb_title
        )
    }

    override fun bindData(item: BasePrivelioMessage) {
        val fileMessage = item as? PrivelioFileMessage ?: return
        with(fileMessage) {
            // The bar appears only for progress values other than 0 and 100, so both the
            // not-started and finished states hide it.
            if (progress != 100 && progress != 0) {
                itemView.progressive_progress_bar.visibility = View.VISIBLE
                itemView.progressive_progress_bar.progress = progress
            } else {
                itemView.progressive_progress_bar.visibility = View.GONE
            }
            // With no mediaFile yet, the name falls back to the sending string, and size and time
            // stay blank.
            itemView.file_name.text = mediaFile?.fileName ?: itemView.context.getString(R.string.sending_file)
            itemView.file_size.text = mediaFile?.let { formatFileSize(itemView.resources,it.size) } ?: ""
            itemView.time.text = if (mediaFile != null) formattedTime else ""
        }
    }

    private fun formatFileSize(resources: Resources, size: Long): String {
        return if (size <= 0) {
            "0 ${resources.getString(sizeUnitNames[0])}"
        } else {
            val sizeDouble = size.toDouble()
            // Gives the exponent of 1024 below the size. For 1536 bytes, log10(1536)/log10(1024)
            // is about 1.06, truncated to 1, so 1536/1024 prints as 1.5 with the second unit.
            val digitGroups =
                (log10(sizeDouble) / log10(1024.0)).toInt()
            val sizeUnit = sizeUnitNames[digitGroups]
            DecimalFormat("#,##0.#")
                .format(sizeDouble / 1024.0.pow(digitGroups)) + " " + resources.getString(sizeUnit)
        }
    }
}
