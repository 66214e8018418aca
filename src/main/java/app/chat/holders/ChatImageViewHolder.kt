/*
 * Binds an image chat message into a recycled row. It shows a status icon while progress is
 * neither 100 nor -1, styles the bubble as incoming or outgoing, and picks where the image comes
 * from. A content Uri takes precedence over a local file. When neither is present, the holder asks
 * downloadImage to fetch the media and wires the tap to a file that is read later. All loading,
 * downloading and retry handling goes through the constructor lambdas, and items that are not
 * ImageMessageItem are left untouched.
 */
package app.chat.holders

import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.R
import app.chat.message.ChatMessageItem
import app.chat.message.ImageMessageItem
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.utils.ColorAssistant
import java.io.File
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.GalleryDialog
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChatImageViewHolder(
    itemView: View,
    private val downloadImage: (MessageMediaImage) -> Unit,
    private val loadImage: (ImageView, File?) -> Unit,
    private val openRepeatDialog: (ChatMessageItem) -> Unit,
    private val loadUriImage: (ImageView, Uri?) -> Unit,
    private val dateFormatter: DateFormatter
) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem) {
        if (item !is ImageMessageItem) {
            return
        }
        // -1 is also the value that shows ivError below, and 100 is the finished state. Any other
        // value, including 0, keeps the status icon visible.
        if (item.progress == 100 || item.progress == -1) {
            containerView.findViewById<ImageView>(R.id.status).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.status).visibility = View.VISIBLE
        }

        val glp = containerView.findViewById<LinearLayout>(R.id.llMessage).layoutParams as ConstraintLayout.LayoutParams
        // Padding is built from multiples of this dimension. For example, if space_8 is 16 px, an
        // incoming row gets 32 left, 8 top, 80 right and 8 bottom, which pushes the bubble toward
        // the left.
        val smallSpace = itemView.resources.getDimensionPixelSize(R.dimen.space_8)

        val message = item.message
        if (message != null && message.isIncoming) {
            itemView.setPadding(smallSpace * 2, smallSpace / 2, smallSpace * 5, smallSpace / 2)
            containerView.findViewById<LinearLayout>(R.id.llMessage)
                .setBackgroundResource(R.drawable.message_incoming_bg)
            glp.goneLeftMargin = ConstraintLayout.LayoutParams.PARENT_ID
            glp.goneRightMargin = 8
            // The label is hidden first so a recycled row never keeps an earlier sender's name. It
            // is shown again only when username is non-null.
            containerView.findViewById<TextView>(R.id.tvOperatorName).visibility = View.GONE
            if (message.username != null) {
                val tvOperatorName = containerView.findViewById<TextView>(R.id.tvOperatorName)
                tvOperatorName.text = message.username
                tvOperatorName.visibility = View.VISIBLE
                tvOperatorName.setTextColor(ColorAssistant.resolveColor(itemView.context, R.attr.primaryColorNew))
            }
        } else {
            itemView.setPadding(smallSpace * 5, smallSpace / 4, smallSpace * 2, smallSpace / 4)
            containerView.findViewById<LinearLayout>(R.id.llMessage)
                .setBackgroundResource(R.drawable.message_outcoming_bg)
            glp.goneRightMargin = ConstraintLayout.LayoutParams.PARENT_ID
            glp.goneLeftMargin = 8
            containerView.findViewById<TextView>(R.id.tvOperatorName).visibility = View.GONE
        }

        val uri = item.uri
        // The Uri path has its own click handler, which passes the Uri to the gallery instead of a
        // file.
        if (uri != null) {
            containerView.findViewById<ImageView>(R.id.image_gallery).also {
                loadUriImage(it, uri)
            }.setThrottledClick {
                // adapterPosition is read when the tap runs, so the gallery opens at the row's
                // current position rather than the one it had at bind time.
                GalleryDialog(
                    containerView.findViewById<ImageView>(R.id.image_gallery).context,
                    android.R.style.Theme_Black_NoTitleBar,
                    startPosition = adapterPosition,
                    uri = uri
                ).show()
            }
        } else if (item.localFile == null) {
            // There is no file yet, so the download is requested and the tap is wired now. A tap
            // before localFile is filled hands the dialog a null file. If image is also null,
            // nothing is called here.
            item.image?.also {
                downloadImage(it)
                openImageDialog(item)
            }
        } else {
            // This is the only branch that sets the image view to VISIBLE.
            containerView.findViewById<ImageView>(R.id.image_gallery).also {
                loadImage(it, item.localFile)
                it.visibility = View.VISIBLE
            }
            openImageDialog(item)
        }

        containerView.findViewById<ImageView>(R.id.ivError).visibility =
            if (item.progress == -1) View.VISIBLE else View.GONE

        // The listener is attached on every bind, but it can only be tapped while the icon is
        // visible, that is, when progress is -1.
        containerView.findViewById<ImageView>(R.id.ivError).setThrottledClick {
            openRepeatDialog(item)
        }

        // index is treated as seconds and multiplied by a Long, so the product stays Long. For
        // example, 90 becomes 90000 ms.
        containerView.findViewById<TextView>(R.id.time).text = dateFormatter.formatDateTimeOrEmpty(
            DateFormat.is24HourFormat(itemView.context),
            java.util.Date(item.index * 1000L)
        )
    }

    /**
     * Replaces any earlier click listener on each bind. item.localFile is read when the tap happens,
     * not at bind time.
     */
    private fun openImageDialog(item: ImageMessageItem) {
        containerView.findViewById<ImageView>(R.id.image_gallery).setThrottledClick {
            GalleryDialog(
                itemView.context,
                android.R.style.Theme_Black_NoTitleBar,
                startPosition = adapterPosition,
                localFile = item.localFile
            ).show()
        }
    }

    companion object {
        /**
         * The adapter inflates this layout for image rows.
         */
        fun getLayoutRes() = R.layout.view_holder_chat_image
    }
}
