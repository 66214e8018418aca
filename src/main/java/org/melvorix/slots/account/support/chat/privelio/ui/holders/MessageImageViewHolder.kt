/*
 * Binds an image message in the chat list: it picks incoming or outgoing styling, shows upload
 * progress, and either draws a local file or asks for a download. Image loading and downloading
 * are passed in as the loadImage and downloadImage functions, so the holder only decides which to
 * call and switches between the image and a spinner. Tapping the image opens ImageGalleryDialog
 * for the message.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.holders

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.utils.DateUtils
import com.melvorix.ImageGalleryDialog
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import java.io.File
import kotlinx.android.synthetic.main.view_holder_chat_image.view.*
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.data.PrivelioImageMessage
import org.melvorix.slots.util.ColorUtils

class MessageImageViewHolder(itemView: View,
                             private val downloadImage: (MessageMediaImage) -> Unit,
                             private val loadImage: (ImageView, File) -> Unit
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    companion object {
        val layoutId = R.layout.view_holder_chat_image

        /** The row type of this holder's messages: its layout (the adapter inflates it by type). */
        val TYPE = layoutId

        fun getViewType() = TYPE
    }

    override fun bindData(item: BasePrivelioMessage) {
        val chatMessage = item as? PrivelioImageMessage ?: return

        with(chatMessage) {
            val padding = itemView.resources.getDimensionPixelSize(R.dimen.padding)
            // A missing message counts as outgoing.
            val isIncoming = message?.isIncoming() ?: false

            val params = itemView.bg.layoutParams as ConstraintLayout.LayoutParams
            if (isIncoming) {

                // Incoming rows get 2x the padding dimension on the left, 4x on the right and a
                // quarter on top and bottom; with a padding of 16 px that is 32, 4, 64, 4.
                itemView.setPadding(padding * 2, padding / 4, padding * 4, padding / 4)
                itemView.bg.setBackgroundResource(R.drawable.brand_1_corner_8)
                itemView.time.setTextColor(ColorUtils.getAppColor(R.color.base_900))

                // horizontal anchoring of the message bubble
                params.q = 0
                // Incoming sets q to 0 and s to 8; the outgoing branch swaps the two values.
                params.s = 8
            } else {

                itemView.setPadding(padding * 5, padding / 4, padding, padding / 4)
                itemView.bg.setBackgroundResource(R.drawable.shape_base_700_corner_8)
                itemView.time.setTextColor(ColorUtils.getAppColor(R.color.white))

                params.s = 0
                params.q = 8
            }

            // Same 0-and-100 rule as the file row: the determinate bar shows only mid-transfer.
            if (progress != 100 && progress != 0) {
                itemView.progressive_progress_bar.visibility = View.VISIBLE
                itemView.progressive_progress_bar.progress = progress
                itemView.progress_bar.visibility = View.GONE
            } else {
                itemView.progressive_progress_bar.visibility = View.GONE
            }

            // This check runs after the progress block and sets progress_bar in both branches, so
            // its final visibility comes from here.
            file?.let {
                loadImage.invoke(itemView.image_gallery, it)
                itemView.image_gallery.visibility = View.VISIBLE
                itemView.progress_bar.visibility = View.GONE
            } ?: run {
                mediaImage?.let {
                    // Every bind without a file calls downloadImage again, as long as mediaImage
                    // is present.
                    downloadImage.invoke(it)
                }
                itemView.image_gallery.visibility = View.GONE
                itemView.progress_bar.visibility = View.VISIBLE
            }
            itemView.image_gallery.debounceClick {
                ImageGalleryDialog(
                    itemView.context,
                    android.R.style.Theme_Black_NoTitleBar,
                    position = position,
                    file = file
                ).show()
            }

            // The time is formatted as 24-hour HH:mm from the message date.
            itemView.time.text = DateUtils.getDate(
                "HH:mm",
                date,
                true
            )
        }
    }
}
