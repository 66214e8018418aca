/*
 * Shows a two-page pager for picking attachments and tracks which gallery images the user has
 * chosen. The first page is a three-column grid whose adapter calls back into imageClickListener
 * on each tap. imageClickListener updates the shared selection list, asks imageSelectListener
 * whether to accept it, and reports the new count to imageCountListener.
 */
package org.melvorix.slots.account.support.chat.privelio.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import org.melvorix.games.R
import org.melvorix.slots.account.support.chat.privelio.data.GalleryImage
import org.melvorix.slots.util.StringUtils

class BottomPagerAdapter(
    private val uris: List<GalleryImage>,
    private val imageSelectListener: (images: List<GalleryImage>) -> Boolean,
    private val imageCountListener: (count: Int) -> Unit
) : PagerAdapter() {
    /**
     * Selection kept in tap order, which lets a rejected pick be undone with removeLast.
     */
    private val selectedImages = mutableListOf<GalleryImage>()

    /**
     * Same list object as selectedImages under a read-only type, so it reflects later picks
     * without copying.
     */
    val selectedImageList = selectedImages as List<GalleryImage>

    override fun getCount() = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> StringUtils.getStringOrEmpty(R.string.tab_image)
            1 -> StringUtils.getStringOrEmpty(R.string.tab_file)
            else -> ""
        }
    }

    /**
     * Only position 0 builds a view; the inflated view is itself the page key that
     * isViewFromObject compares and destroyItem removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
            0 -> {
                val inflater = LayoutInflater.from(container.context)

                // Inflated without a parent, so it must be attached by hand to the container
                // below.
                inflater.inflate(R.layout.recycler_view_fragment, null).apply {
                    (this as? RecyclerView)?.layoutManager =
                        GridLayoutManager(container.context, 3)
                    (this as? RecyclerView)?.adapter = GalleryImageAdapter(
                        ::imageClickListener,
                        uris
                    )
                    container.addView(this)
                }
            }
            else -> false
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let { container.removeView(it) }
    }

    /**
     * Runs after the image's isPicked flag has been set for this tap. A pick is added first so the
     * listener sees the full proposed selection. For example, with two images already chosen, a
     * third pick gives a list of three; a false answer drops it back to two and clears the flag.
     * An unpick returns false and reports the smaller count.
     */
    private fun imageClickListener(image: GalleryImage): Boolean {
        return if (image.isPicked) {
            selectedImages.add(image)
            val result = imageSelectListener(selectedImages)
            // Roll back the selection when the listener rejects it
            if (!result) {
                selectedImages.removeLast()
                image.isPicked = false
            }
            imageCountListener(selectedImages.size)
            result
        } else {
            selectedImages.remove(image)
            imageCountListener(selectedImages.size)
            false
        }
    }

    companion object
}
