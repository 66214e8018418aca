/*
 * A pager with two tabs, where only the first page gets a view: a three-column grid of gallery
 * images whose clicks feed a shared selection list. Each click adds an image to that list or
 * removes it. When an image is added, imageSelectListener is asked whether the new selection is
 * allowed. The resulting count is always reported to imageCountListener.
 */
package chatui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.gallery.GalleryImage
import org.melvorix.games.R

class ImagePagerAdapter(
        private val context: Context,
        private val uris: List<GalleryImage>,
        private val imageSelectListener: (List<GalleryImage>) -> Boolean,
        private val imageCountListener: (Int) -> Unit
) : PagerAdapter() {

    private val selectedList: ArrayList<GalleryImage> = arrayListOf()
    /**
     * Returns the same list object the adapter changes, so callers see later selections.
     */
    val selectedImages: List<GalleryImage>
        get() = selectedList

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.tab_image)
            1 -> context.getString(R.string.tab_file)
            else -> ""
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View)
            container.removeView(obj)
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Only position 0 adds a view to the container. Any other position returns false and adds
        // nothing, and destroyItem then removes nothing because false is not a View.
        return if (position == 0) {
            val view = LayoutInflater.from(container.context).inflate(R.layout.recycler_view_fragment, null)
            (view as? RecyclerView)?.also {
                it.layoutManager = GridLayoutManager(container.context, 3)
                it.adapter = GalleryImageAdapter(this::imageClickListener, uris)
            }
            container.addView(view)
            view
        } else false
    }

    private fun imageClickListener(image: GalleryImage): Boolean {
        // The image's isPicked flag chooses the branch: true adds the image to the selection, and
        // false removes it and returns false.
        return if (image.isPicked) {
            selectedList.add(image)
            val result = imageSelectListener.invoke(selectedList)
            // Undo the selection when the listener rejects it
            if (!result) {
                selectedList.removeLast()
                image.isPicked = false
            }
            imageCountListener.invoke(selectedList.size)
            result
        } else {
            selectedList.remove(image)
            imageCountListener.invoke(selectedList.size)
            false
        }
    }
}
