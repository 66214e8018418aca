/*
 * Binds an image chat message into a recycled row. The message status decides whether the status
 * and error icons show, and the message direction decides which side of the row the bubble sits
 * on. The picture comes from a Uri, a local File, or a call to the download callback. The holder
 * loads no bitmaps itself: the constructor callbacks do that work, and the holder only picks which
 * one to call and on which ImageView. Tapping the image opens an ImageGalleryDialog, and tapping
 * the error icon passes the message to openRepeatDialog.
 */
package com.melvorix.onexsupport.privelio.ui.holders

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.utils.DateUtils
import com.melvorix.ImageGalleryDialog
import com.melvorix.onexsupport.R
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.ImageMessage
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone
import java.io.File

class ImageMessageViewHolder(
    itemView: View,
    private val downloadImage: (MessageMediaImage) -> Unit,
    private val loadImage: (ImageView, File) -> Unit,
    private val openRepeatDialog: (BasePrivelioMessage) -> Unit,
    private val loadUriImage: (ImageView, Uri) -> Unit
) : BaseViewHolder<BasePrivelioMessage>(itemView) {

    /**
     * Created lazily by the first getChildView call, it maps a view id to the view found under
     * containerView and is kept across rebinds of this holder.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Items that are not an ImageMessage are ignored, so the row keeps whatever the previous bind
     * left on it.
     */
    override fun bindData(item: BasePrivelioMessage) {
        if (item is ImageMessage) {
            // Status 100 and -1 hide the status icon, and any other value shows it. With -1 the
            // error icon is also made visible further down, and tapping that icon passes the item
            // to openRepeatDialog.
            if (item.status == 100 || item.status == -1) {
                (getChildView(R.id.status) as ImageView).visibility = View.GONE
            } else {
                (getChildView(R.id.status) as ImageView).visibility = View.VISIBLE
            }
            // Both branches assign startToStart and endToEnd, so a reused holder does not keep the values from the
            // other message direction.
            val openMessageLayoutParams = (getChildView(R.id.llMessage) as LinearLayout).layoutParams as ConstraintLayout.LayoutParams
            val padding = itemView.resources.getDimensionPixelSize(R.dimen.padding)
            if (item.message?.isIncoming == true) {
                // Incoming bubbles get a wide end inset. For example, with a padding dimen of 16
                // px this sets left 32, top 8, right 80, bottom 8.
                itemView.setPadding(padding * 2, padding / 2, padding * 5, padding / 2)
                (getChildView(R.id.llMessage) as LinearLayout).setBackgroundResource(R.drawable.message_incoming_bg)
                openMessageLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                openMessageLayoutParams.endToEnd = View.GONE
                // The name is hidden first and shown only when a username exists, so a reused row
                // never keeps an earlier message's name.
                val tvOperatorName = getChildView(R.id.tvOperatorName) as TextView
                tvOperatorName.visibility = View.GONE
                item.message?.username?.let {
                    tvOperatorName.text = it
                    tvOperatorName.visibility = View.VISIBLE
                    tvOperatorName.setTextColor(ColorAssistant.resolveColor(itemView.context, R.attr.primaryColor))
                }
            } else {
                // Outgoing rows mirror the incoming insets with tighter top and bottom. For
                // example, padding 16 gives left 80, top 4, right 32, bottom 4, and integer
                // division turns padding 10 into 2.
                itemView.setPadding(padding * 5, padding / 4, padding * 2, padding / 4)
                (getChildView(R.id.llMessage) as LinearLayout).setBackgroundResource(R.drawable.message_outcoming_bg)
                openMessageLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                openMessageLayoutParams.startToStart = View.GONE
                val tvOperatorName = getChildView(R.id.tvOperatorName) as TextView
                tvOperatorName.visibility = View.GONE
            }
            // Sources are tried in order: uri, then file, then mediaImage. If all three are null,
            // nothing is loaded and no click handler is set in this bind.
            if (item.uri != null) {
                item.uri?.apply {
                    loadUriImage(getChildView(R.id.image_gallery) as ImageView, this)
                    (getChildView(R.id.image_gallery) as ImageView).debounceClick {
                        // adapterPosition is read inside the click lambda, so the gallery starts
                        // at the row's position at tap time rather than at bind time.
                        ImageGalleryDialog(
                            (getChildView(R.id.image_gallery) as ImageView).context,
                            android.R.style.Theme_Black_NoTitleBar,
                            startPosition = adapterPosition,
                            uri = this
                        ).show()
                    }
                }
            } else if (item.file != null) {
                // Only this branch also forces the ImageView visible.
                loadImage(getChildView(R.id.image_gallery) as ImageView, item.file!!)
                (getChildView(R.id.image_gallery) as ImageView).visibility = View.VISIBLE
                openImageGallery(item)
            } else {
                // downloadImage gets just the media descriptor, and this bind does not put the
                // downloaded image on screen.
                item.mediaImage?.let {
                    downloadImage(it)
                    openImageGallery(item)
                }
            }
            (getChildView(R.id.ivError) as ImageView).setVisibleOrGone(item.status == -1)
            (getChildView(R.id.ivError) as ImageView).debounceClick { openRepeatDialog(item) }
            (getChildView(R.id.time) as TextView).text = DateUtils.getDate("HH:mm", (item.date), true)
        }
    }

    /**
     * Opens the gallery with the message's file, whereas the uri branch passes the Uri instead.
     */
    private fun openImageGallery(item: ImageMessage) {
        (getChildView(R.id.image_gallery) as ImageView).debounceClick {
            ImageGalleryDialog(
                itemView.context, android.R.style.Theme_Black_NoTitleBar,
                startPosition = adapterPosition,
                file = item.file
            ).show()
        }
    }

    // Looks up a child view once and caches it by id.
    fun getChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A stored null counts as a miss, so an id that findViewById did not resolve is looked up
        // again on every call.
        if (view == null) {
            // Without a containerView the method returns null and caches nothing.
            val containerView = containerView ?: return null
            view = containerView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        /**
         * Layout resource for rows bound by this holder.
         */
        val layoutRes = R.layout.view_holder_chat_image
    }
}
