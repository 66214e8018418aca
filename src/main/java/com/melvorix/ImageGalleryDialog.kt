/*
 * Shows images full-screen in a dialog, with a ViewPager whose pages Glide loads from a list of
 * URL strings or from a single file or uri. onCreate sizes the transparent window and sets the
 * layout. It then wires close, swipe-back fading and touch forwarding, and attaches the inner
 * GalleryAdapter. The adapter reads the dialog's list, file, uri and placeholderRes. A file or uri
 * collapses the pager to one page, whatever the list holds.
 */
package com.melvorix

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.GlideCutUrl
import org.melvorix.ui_common.viewcomponents.views.SwipeBackLayout
import org.melvorix.ui_common.viewcomponents.layouts.linear.CircleIndicatorTwoPager
import com.melvorix.viewcomponents.R
import java.io.File

class ImageGalleryDialog(
    context: Context, me: Int,
    private val list: List<String> = listOf(),
    private val startPosition : Int = 0,
    private val file: File? = null,
    private val uri: Uri? = null) : Dialog(context, me) {

    /**
     * Shown both while a page loads and when its load fails.
     */
    private var placeholderRes : Int = R.drawable.ic_broken_image

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = this.window
        // All setup is skipped when the dialog has no window, so nothing is shown.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setContentView(R.layout.gallery_view)

            findViewById<ImageView>(R.id.iv_close).setOnClickListener { this.dismiss() }
            findViewById<SwipeBackLayout>(R.id.swipeBack).setDoOnFinish { this.dismiss() }
            // Fades the content as the swipe advances; progress 0.4 gives alpha 0.6.
            findViewById<SwipeBackLayout>(R.id.swipeBack).setDoOnSwipeBack { _, progress ->
                findViewById<ConstraintLayout>(R.id.main_container).alpha = 1 - progress
            }
            // Touches on the content are forwarded to the swipe layout so its swipe handlers
            // receive them. Returning true consumes every event, and exceptions from dispatch are
            // ignored.
            findViewById<ConstraintLayout>(R.id.main_container).setOnTouchListener { _, event ->
                try { findViewById<SwipeBackLayout>(R.id.swipeBack).dispatchTouchEvent(event) }
                catch (e: Exception)  {
                }
                return@setOnTouchListener true }

            findViewById<ViewPager>(R.id.gallery_view_pager).adapter = GalleryAdapter(list)

            // The indicator is attached only for more than one list item or when a file or uri is
            // given, though with a file or uri the pager has just one page.
            if (list.size > 1 || file != null || uri != null) {
                findViewById<CircleIndicatorTwoPager>(R.id.gallery_indicator).setViewPager(findViewById(R.id.gallery_view_pager))
            }
            // Page 0 is already the pager default, so only a start from 1 to list.size - 1 is
            // applied; start 3 with 3 items is ignored.
            if (startPosition > 0 && startPosition < list.size) findViewById<ViewPager>(R.id.gallery_view_pager).currentItem = startPosition
        }
    }

    inner class GalleryAdapter(private val items: List<String>) : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any) : Boolean {
            return view === `object`
        }

        /**
         * A file or uri replaces the list entirely: five URLs plus a file gives one page.
         */
        override fun getCount() = if (file == null && uri == null) items.size else 1

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val itemView : View = inflater.inflate(R.layout.gallery_item, container, false)

            val image : ImageView = itemView.findViewById(R.id.image)

            // The uri wins if present; otherwise the list entry at position loads, wrapped in
            // GlideCutUrl, when file is null, else the file.
            val glide = if (uri != null) Glide.with(context).load(uri)
                else if (file == null) Glide.with(context).load(GlideCutUrl(items[position]))
                else Glide.with(context).load(file)


            glide.placeholder(placeholderRes)
            glide.error(placeholderRes)

            // Corners are rounded by 4 dp, converted to pixels for this device.
            glide.transform(RoundedCorners(AndroidUtils.dpToPx(context, 4f)))

            glide.into(image)

            container.addView(itemView)
            // The inflated view is itself the page key, which isViewFromObject compares by
            // identity and destroyItem removes.
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

}
