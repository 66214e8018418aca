/*
 * Binds an image chat message. It styles the bubble by message direction, shows transfer progress,
 * loads the picture, wires a tap that opens GalleryDialog, and then sets the time from item.index.
 * The image comes from the uri first, then from the local file. With neither, it asks
 * downloadImage to fetch item.image. Loading and downloading are done by the three callbacks the
 * caller supplies, not by this class.
 */
package chat

import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.chat.message.ChatMessageItem
import app.chat.message.ImageMessageItem

import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.utils.DateUtils

import java.io.File

import kotlinx.android.synthetic.main.view_holder_chat_image.*

import org.melvorix.games.R
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.GalleryDialog
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChatImageViewHolder(
    itemView: View,
    private val downloadImage: (MessageMediaImage) -> Unit,
    private val loadImage: (ImageView, Uri?) -> Unit,
    private val loadImageFile: (ImageView, File?) -> Unit
) : BaseViewHolder<ChatMessageItem>(itemView) {

    override fun bind(item: ChatMessageItem) {
        // Other message types leave the view untouched.
        if (item !is ImageMessageItem) return

        val commonPadding = itemView.resources.getDimensionPixelSize(R.dimen.padding_8)
        // A message that is null counts as outgoing.
        val isIncoming = item.message?.isIncoming ?: false
        val layoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
        // The base unit is padding_8. Incoming rows get 2 units on the left and 4 on the right,
        // and outgoing rows get 5 on the left and 1 on the right, which pushes the bubbles toward
        // opposite sides. Top and bottom padding use a quarter unit, found by integer division.
        if (isIncoming) {
            with(itemView) {
                setPadding(commonPadding * 2, commonPadding / 4, commonPadding * 4,  commonPadding / 4)
            }
            // Each branch sets the background, the text colour and both gone margins because a
            // holder can be reused for a row of the other direction.
            bg.setBackgroundResource(R.drawable.brand_1_corner_8)
            time.setTextColor(ContextCompat.getColor(itemView.context, R.color.base_900))
            // One of the gone margins is set to 0 and the other to View.GONE; the outgoing branch swaps
            // them.
            layoutParams.goneLeftMargin = 0
            layoutParams.goneRightMargin = View.GONE
        } else {
            with(itemView) {
                setPadding(commonPadding * 5, commonPadding / 4, commonPadding, commonPadding / 4)
            }
            bg.setBackgroundResource(R.drawable.shape_base_700_corner_8)
            time.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            layoutParams.goneRightMargin = 0
            layoutParams.goneLeftMargin = View.GONE
        }

        // The bar is visible for any progress other than 0 and 100.
        if (item.progress != 100 && item.progress != 0) {
            progressive_progress_bar.visibility = View.VISIBLE
            progressive_progress_bar.progress = item.progress
        } else {
            progressive_progress_bar.visibility = View.GONE
        }

        val uri = item.uri
        val file = item.localFile
        // A uri takes precedence over a local file. With neither, the image is requested through
        // downloadImage and the click still opens item.localFile.
        if (uri != null) {
            loadImage.invoke(image_gallery, uri)
            // The dialog's start position is the holder's adapterPosition at the moment of the
            // tap.
            image_gallery.setThrottledClick {
                GalleryDialog(
                    image_gallery.context,
                    android.R.style.Theme_Black_NoTitleBar, uri = uri,
                    startPosition = adapterPosition
                ).show()
            }
        } else if (file == null) {
            // If item.image is also null, this branch neither loads an image nor sets a click.
            item.image?.let { messageMediaImage ->
                downloadImage.invoke(messageMediaImage)
                openImageFile(item)
            }
        } else {
            loadImageFile.invoke(image_gallery, file)
            image_gallery.visibility = View.VISIBLE
            openImageFile(item)
        }
        time.text = DateUtils.getDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", item.index, true)
    }

    /**
     * item.localFile is read when the click happens, so a file that arrives after bind is the one
     * opened.
     */
    private fun openImageFile(item: ImageMessageItem) {
        image_gallery.setThrottledClick {
            GalleryDialog(
                itemView.context,
                android.R.style.Theme_Black_NoTitleBar,
                localFile = item.localFile,
                startPosition = adapterPosition,
            ).show()
        }
    }

    companion object {
        val layoutRes = R.layout.view_holder_chat_image
    }
}
