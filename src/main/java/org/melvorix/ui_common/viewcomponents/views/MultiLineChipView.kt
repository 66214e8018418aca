/*
 * Chip view that shows a title and, when an image loader was supplied, a circular image. The
 * loader is set only by the secondary constructor, so views built with the primary constructors
 * show just the title after bindChip.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import imageloader.BaseGamesRequest
import app.imageshape.ImageShape
import kotlinx.android.synthetic.main.view_search_chips.view.*
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

/**
 * Отображения чипа мульти строчности
 */
class MultiLineChipView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null): BaseLinearLayout(context, attrs) {

    override val layoutView: Int
        get() = LayoutRes.view_search_chips

    /**
     * Stays null unless the secondary constructor sets it.
     */
    private var imageLoader: BaseGamesRequest? = null

    constructor(context: Context, imageLoader: BaseGamesRequest?, attrs: AttributeSet? = null): this(context, attrs) {
        this.imageLoader = imageLoader
    }

    /**
     * Установка данных
     */
    fun bindChip(id: Long, imageId : String,  name: String) {
        // Skipped when imageLoader is null, which leaves the image view untouched. Both id and
        // imageId are passed through to the loader.
        imageLoader?.run {
            loadImage(image, id, ImageShape.CIRCLE_IMAGE, imageId = imageId)
        }
        title.text = name
    }
}
