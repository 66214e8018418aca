/*
 * Shows a full-screen, transparent gallery of images in a swipeable pager. The pager shows either
 * a list of URLs or a single local file or Uri. onCreate sizes the window, installs the layout,
 * wires the close button and swipe-back dismissal with a fade, then attaches the adapter and
 * indicator and selects the start page. The inner adapter inflates one item per page and loads it
 * with Glide. The Uri takes priority over the file, and both take priority over the URL list.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.circleindicator.CircleIndicator
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.viewcomponents.views.SwipeBackLayout
import java.io.File

@Suppress("DEPRECATION")
class GalleryDialog(
    context: Context,
    themeResId: Int,
    private val imageUrls: List<String> = emptyList(),
    private val startPosition: Int = 0,
    private val localFile: File? = null,
    private val uri: Uri? = null
) : Dialog(context, themeResId) {

    /**
     * Used as both the placeholder and the error image for every page.
     */
    @DrawableRes
    private var errorImageRes = DrawableResources.ic_broken_image

    init {
        // A window feature must be requested before any content is set, so this call is in init
        // rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis return is taken only when there is no window, and then no content is set up.
        window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } ?: return
        setContentView(LayoutRes.gallery_view)
        findViewById<FrameLayout>(UiCommonIds.fl_close).setOnClickListener { dismiss() }

        findViewById<SwipeBackLayout>(UiCommonIds.swipeBack).setDoOnFinish { dismiss() }
        // Fades the content as the swipe advances: a progress of 0.25 gives an alpha of 0.75.
        findViewById<SwipeBackLayout>(UiCommonIds.swipeBack).setDoOnSwipeBack { _, progress ->
            findViewById<ConstraintLayout>(UiCommonIds.main_container).alpha = 1 - progress
        }

        // Forwards touches on the container to the swipe layout. Any exception during dispatch is
        // ignored, and the event is always reported as consumed.
        findViewById<ConstraintLayout>(UiCommonIds.main_container).setOnTouchListener { _, event ->
            try {
                findViewById<SwipeBackLayout>(UiCommonIds.swipeBack).dispatchTouchEvent(event)
            } catch (e: Exception) {
            }
            true
        }
        findViewById<ViewPager>(UiCommonIds.gallery_view_pager).adapter =
            ImagePagerAdapter(imageUrls)

        // The indicator is attached when there are several URLs or a file or Uri is given; a file
        // or Uri always gives a single page.
        if (imageUrls.size > 1 || localFile != null || uri != null) {
            findViewById<CircleIndicator>(UiCommonIds.gallery_indicator)
                .setViewPager(findViewById<ViewPager>(UiCommonIds.gallery_view_pager))
        }

        // A start position of 0 or one past the end of the list is ignored, and the pager stays on
        // its first page.
        if (startPosition > 0 && startPosition < imageUrls.size) {
            findViewById<ViewPager>(UiCommonIds.gallery_view_pager)
                .currentItem = startPosition
        }
    }

    inner class ImagePagerAdapter(private val items: List<String>) : PagerAdapter() {

        /**
         * A file or Uri forces exactly one page, and the URL list is not used for the count.
         */
        override fun getCount(): Int =
            if (localFile != null || uri != null) 1
            else items.size

        /**
         * instantiateItem returns the inflated view itself as the page key, so identity comparison
         * is enough here.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(context).inflate(LayoutRes.gallery_item, container, false)
            val image: ImageView = itemView.findViewById(UiCommonIds.image)

            (uri?.let {
                // Source priority is the Uri, then the local file, then the URL at this position
                // wrapped in CacheKeyGlideUrl. Every image gets 4 dp rounded corners.
                Glide.with(context).load(it)
            } ?: localFile?.let {
                Glide.with(context).load(it)
            } ?: Glide.with(context).load(CacheKeyGlideUrl(items[position])))
                    .placeholder(errorImageRes)
                    .error(errorImageRes)
                    .transform(RoundedCorners(AndroidUtils.dpToPx(context, 4f)))
                    .into(image)

            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
