/*
 * A frame layout that shows an image inside an outer and an inner circle, with methods that set
 * the image and tint each part on its own. When the view is inflated from XML, a positive
 * image_res attribute is loaded through setDrawable during construction. The tint methods act on
 * whatever background drawable each circle view carries at the time of the call.
 */
package org.melvorix.ui_common.viewcomponents.layouts.frame

import com.melvorix.viewcomponents.BaseFrameLayout
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ui.attributes.AttributeLoader
import colors.tintByAttr
import colors.tintByColor
import colors.tintViewByAttr
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.UiCommonIds

class CircleBorderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    override fun getLayoutView(): Int =
        LayoutRes.image_view_circle_border

    init {
        // attrs is null when the view is built from code, and then no image is set here.
        if (attrs != null) {
            AttributeLoader(
                context,
                attrs,
                StyleableRes.CircleBorderImageView
            ).use { loader ->
                loader.getResourceId(StyleableRes.CircleBorderImageView_image_res) {
                    // A resource id of 0 means no reference was given, so it is skipped.
                    if (it > 0) {
                        setDrawable(it)
                    }
                }
            }
        }
    }

    /**
     * ContextCompat.getDrawable resolves the drawable against the context's theme and throws for
     * an id that does not exist.
     */
    fun setDrawable(@DrawableRes drawable: Int) {
        findViewById<ImageView>(UiCommonIds.image).setImageDrawable(
            ContextCompat.getDrawable(context, drawable)
        )
    }

    fun setImageColorByAttr(attr: Int) {
        findViewById<ImageView>(UiCommonIds.image).tintViewByAttr(attr)
    }

    fun setExternalBorderColorByAttr(attr: Int) {
        // attr is a theme attribute resolved against context, unlike setInternalBorderColor, which
        // hands its int to tintByColor.
        findViewById<View>(UiCommonIds.external_circle).background.tintByAttr(context, attr)
    }

    fun setInternalBorderColorByAttr(attr: Int) {
        findViewById<View>(UiCommonIds.internal_circle).background.tintByAttr(context, attr)
    }

    fun setInternalBorderColor(color: Int) {
        findViewById<View>(UiCommonIds.internal_circle).background.tintByColor(context, color)
    }
}
