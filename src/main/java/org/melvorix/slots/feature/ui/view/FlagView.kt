/*
 * Badge view showing a flag icon beside a text label. setFlag sets the label from a string
 * resource id and chooses the icon by ColorFlag. Only FREE also changes the text color.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import org.melvorix.games.R
import com.melvorix.viewcomponents.BaseFrameLayout
import app.ui.ids.ViewIds

class FlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    enum class ColorFlag {
        NEW,
        BEST,
        FREE
    }

    override fun getLayoutView() = R.layout.view_flag_item

    /**
     * Lookups that return null are not cached and are tried again on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setFlag(colorFlag: ColorFlag, textId: Int) {
        (findCachedView(ViewIds.flag_description) as TextView).text = context.getString(textId)
        // The text color is never reset here, so a view reused after FREE keeps the FREE color for
        // NEW or BEST.
        when (colorFlag) {
            ColorFlag.NEW -> {
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_new)
            }
            ColorFlag.FREE -> {
                (findCachedView(ViewIds.flag_description) as TextView).setTextColor(ContextCompat.getColor(context, R.color.diff_text_color))
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_best)
            }
            ColorFlag.BEST -> {
                (findCachedView(ViewIds.image_flag) as AppCompatImageView).setImageResource(R.drawable.ic_flag_free)
            }
        }
    }
}
