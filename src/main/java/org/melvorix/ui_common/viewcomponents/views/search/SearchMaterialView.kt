/*
 * Sets up a SearchView subclass with white text, a white_50 hint, margins around the text field
 * and its frame, a query hint, and a 100-character input cap. The init block runs these steps once
 * at construction, on child views that SearchView's own layout already provides. Each time the
 * view is attached, onAttachedToWindow hides the magnifier icon and swaps the close button image.
 */
package org.melvorix.ui_common.viewcomponents.views.search

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.R
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone

class SearchMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    private val editText: EditText = findViewById(R.id.search_src_text)
    private val editFrame: View = findViewById(R.id.search_edit_frame)

    private val searchTextStartMargin = AndroidUtils.dpToPx(context, 8.0f)
    private val searchFrameEndMargin = AndroidUtils.dpToPx(context, 16.0f)
    private val searchFrameVerticalMargin = AndroidUtils.dpToPx(context, 4.0f)

    init {
        applyMargins()
        setTextColors()

        setIconifiedByDefault(false)
        setText(R.string.input_query_message)
        applyFilters()
    }

    private fun setTextColors() {
        editText.setTextColor(ColorAssistant.getColorCompat(context, R.color.white))
        editText.setHintTextColor(ColorAssistant.getColorCompat(context, R.color.white_50))
    }

    private fun applyMargins() {
        // The text field's params are cast with as?, so the margin is skipped if they are not
        // LinearLayout params; the frame's params below are cast directly.
        val searchTextMarginLayout = editText.layoutParams as? LinearLayout.LayoutParams
        searchTextMarginLayout?.leftMargin = searchTextStartMargin
        val editFrameLayout = editFrame.layoutParams as LinearLayout.LayoutParams
        editFrameLayout.let {
            it.leftMargin = 0
            it.rightMargin = searchFrameEndMargin
            it.topMargin = searchFrameVerticalMargin
            it.bottomMargin = searchFrameVerticalMargin
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val image = findViewById<AppCompatImageView>(R.id.search_mag_icon)
        val closeBtn = findViewById<AppCompatImageView>(R.id.search_close_btn)
        image.setImageDrawable(null)
        image.setVisibleOrGone(false)
        closeBtn.setImageResource(R.drawable.ic_close_material)
    }

    private fun applyFilters() {
        val inputFilterLengthFilter = InputFilter.LengthFilter(100)
        // The existing filters are kept and the length filter is appended, so text typed or set
        // past 100 characters is cut off.
        val oldFilters = editText.filters
        val newFilters = oldFilters + inputFilterLengthFilter
        editText.filters = newFilters
    }

    /**
     * Despite the name, this sets the hint shown while the field is empty, not the query itself.
     */
    fun setText(@StringRes resourceId: Int) = setQueryHint(context.getString(resourceId))
}
