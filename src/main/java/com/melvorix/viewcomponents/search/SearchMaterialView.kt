/*
 * Restyles the support SearchView. At construction it gives the first child, the search plate, a
 * rounded background and margins, and keeps the field expanded. On each attach it hides the
 * magnifier icon and swaps in a custom close icon.
 */
package com.melvorix.viewcomponents.search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.viewcomponents.R
import org.melvorix.ui_common.utils.setVisibleOrGone

class SearchMaterialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SearchView(context, attrs) {

    private val endMargin = AndroidUtils.dpToPx(context, 16f)
    private val verticalMargin = AndroidUtils.dpToPx(context, 4f)

    init {
        // The cast throws if the first child is not a LinearLayout.
        val searchPlate = getChildAt(0) as LinearLayout
        val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        // No start margin, 4dp above and below, and 16dp at the end.
        layoutParams.setMargins(0, verticalMargin, endMargin, verticalMargin)
        searchPlate.background = ContextCompat.getDrawable(context, R.drawable.view_search_corner)
        searchPlate.layoutParams = layoutParams

        // Shows the text field at once instead of a collapsed search icon.
        setIconifiedByDefault(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val searchIcon = findViewById<AppCompatImageView>(androidx.appcompat.R.id.search_mag_icon)
        val close = findViewById<AppCompatImageView>(androidx.appcompat.R.id.search_close_btn)
        // Both views are looked up after super.onAttachedToWindow, so these changes are made again
        // on every attach.
        searchIcon.setImageDrawable(null)
        searchIcon.setVisibleOrGone(false)
        close.setImageResource(R.drawable.ic_close_material)
    }

    /**
     * Sets the hint shown while the query is empty, not the query text itself.
     */
    fun setText(@StringRes hintRes: Int) = setQueryHint(context.getString(hintRes))
}
