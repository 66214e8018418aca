/*
 * Shows a small badge: a description read from a string resource and an image chosen by the
 * ColorFlag value, with views looked up through a per-id cache.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.util.ContextColors
import com.melvorix.viewcomponents.BaseFrameLayout

class FlagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameLayout(context, attrs, defStyle) {

    override fun getLayoutView() = R.layout.view_flag_item

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * textId must be a string resource id, since it goes through getString. Only the FREE case
     * also changes the description's text color.
     */
    fun setFlag(colorFlag: ColorFlag, textId: Int) {
        (findCachedView(ViewIds.flag_description) as TextView).text = context.getString(textId)
        when (colorFlag) {
            ColorFlag.NEW -> {
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_new)
            }
            ColorFlag.FREE -> {
                (findCachedView(ViewIds.flag_description) as TextView).setTextColor(
                    ContextColors.getColor(context, R.color.diff_text_color)
                )
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_best)
            }
            ColorFlag.BEST -> {
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_free)
            }
        }
    }

    /**
     * Found views are kept by id; a miss returns null and is searched again on the next call.
     */
    private fun findCachedView(@IdRes id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    /**
     * Selects the badge image in setFlag.
     */
    enum class ColorFlag{
        NEW, BEST, FREE
    }
}
