/*
 * Restyles the AppCompat SearchView into an always-expanded field with a rounded background,
 * custom search and clear icons and a hint color. The outer bar is changed at construction; the
 * inner views are found by AppCompat's own ids once attached, which is also when searchIcon is
 * assigned. The collapse and expand callbacks tint and untint that icon, so they need the view to
 * have been attached first.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import org.melvorix.games.R
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.utils.AndroidUtils

class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    private lateinit var searchIcon: ImageView

    /**
     * Pixels for 4dp, used as top and bottom margin of the bar, e.g. 8px at density 2.
     */
    private val verticalMargin = AndroidUtils.dpToPx(context, 4f)

    init {
        (getChildAt(0) as LinearLayout).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            ).also { layoutParams ->
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin)
            }
            background = ContextCompat.getDrawable(context, R.drawable.shape_back_sec_32)
        }
        queryHint = context.getString(R.string.search_hint)
        // Keeps the text field shown instead of collapsing to an icon.
        setIconifiedByDefault(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findViewById<LinearLayout>(androidx.appcompat.R.id.search_plate).apply {
            // Clearing the plate background leaves only the rounded one set in init visible.
            background = null
        }

        searchIcon = findViewById(androidx.appcompat.R.id.search_mag_icon)
        searchIcon.apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setImageResource(R.drawable.icon_search)
        }

        findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).apply {
            setPadding(0, 0, 0, 0)
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel))
        }

        findViewById<TextView>(androidx.appcompat.R.id.search_src_text).apply {
            setHintTextColor(ContextColors.getColor(context, R.color.base_500))
        }
    }

    override fun onActionViewCollapsed() {
        super.onActionViewCollapsed()
        searchIcon.apply {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same resource.
            drawable.mutate().setColorFilter(ContextColors.getColor(context, R.color.base_600), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()
        searchIcon.apply {
            // Clears the tint applied in onActionViewCollapsed().
            drawable.mutate().clearColorFilter()
        }
    }
}
