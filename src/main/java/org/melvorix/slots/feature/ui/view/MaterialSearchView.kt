/*
 * SearchView restyled for the app. Construction gives the inner layout a rounded background with
 * 4dp vertical margins, a hint and a field that stays expanded. Attaching to the window swaps the
 * search and close icons and sets the hint color. Expanding as an action view tints the search
 * icon, and collapsing removes that tint.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils

class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Converted from 4dp to pixels and used as the top and bottom margin.
     */
    private val iconMargin = AndroidUtils.dpToPx(context, 4f)
    private var searchIcon: ImageView = findViewById(androidx.appcompat.R.id.search_mag_icon)

    init {
        // Relies on the SearchView's first child being a LinearLayout, and the cast throws
        // otherwise.
        val linearLayout = getChildAt(0) as LinearLayout
        val layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(0, iconMargin, 0, iconMargin)
        }

        linearLayout.background = ContextCompat.getDrawable(context, R.drawable.shape_back_sec_32)
        linearLayout.layoutParams = layoutParams

        queryHint = context.getString(R.string.search_hint)
        // False keeps the text field shown instead of collapsing it to an icon.
        setIconifiedByDefault(false)
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()

        // mutate keeps the tint off other users of the same drawable.
        searchIcon.drawable.mutate().setColorFilter(
            ContextCompat.getColor(context, R.color.base_600), PorterDuff.Mode.SRC_IN
        )
    }

    override fun onActionViewCollapsed() {
        super.onActionViewCollapsed()

        searchIcon.drawable.mutate().clearColorFilter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Clearing the plate background leaves only the rounded shape set in init visible.
        findViewById<LinearLayout>(androidx.appcompat.R.id.search_plate).background = null
        searchIcon.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        searchIcon.setImageResource(R.drawable.icon_search)

        findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).apply {
            setPadding(0, 0, 0, 0)
            setImageDrawable(ContextCompat.getDrawable(this@MaterialSearchView.context, R.drawable.ic_cancel))
        }

        findViewById<TextView>(androidx.appcompat.R.id.search_src_text).setHintTextColor(
            ContextCompat.getColor(context, R.color.base_500)
        )
    }
}
