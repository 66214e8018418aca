/*
 * Builds a themed SearchView whose colours, icon visibility and frame margins can come from XML
 * attributes, and which caps the query length while stripping leading spaces. In init,
 * setAttributes overwrites the default fields first, and only then do the margin and colour steps
 * read them, so the order matters. onAttachedToWindow uses searchIconVisible to show or drop the
 * magnifier icon. setMaxLength installs a TextWatcher that computes the allowed text in
 * onTextChanged and writes it back in afterTextChanged, with a shared flag to ignore its own
 * write-back.
 */
package org.melvorix.ui_common.viewcomponents.views.search

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import ui.attributes.AttributeLoader
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.R
import common.model.defaultString

class SearchMaterialViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    private val editText: EditText = findViewById(R.id.search_src_text)
    private val editFrame: View = findViewById(R.id.search_edit_frame)
    private val plate: View = findViewById(R.id.search_plate)

    private val editStartMargin = resources.getDimensionPixelOffset(R.dimen.space_8)
    /**
     * These frame fields are var so that setAttributes can replace the defaults before
     * applyLayoutMargins reads them.
     */
    private var frameStartMargin = 0
    private var frameEndMargin =
        resources.getDimensionPixelOffset(R.dimen.space_16)
    private var frameTopMargin =
        resources.getDimensionPixelOffset(R.dimen.space_4)
    private var frameBottomMargin =
        resources.getDimensionPixelOffset(R.dimen.space_4)

    private var searchIconVisible = false
    private var plateColor =
        ColorAssistant.resolveColor(context, R.attr.backgroundNew)

    init {
        setAttributes(attrs)
        applyLayoutMargins()
        setColors()

        setIconifiedByDefault(false)
        setText(R.string.input_query_message)
        setMaxLength(100)
    }

    private fun setColors() {
        editText.setTextColor(ColorAssistant.resolveColor(context, R.attr.textColorPrimaryNew))
        editText.setHintTextColor(ColorAssistant.resolveColor(context, R.attr.textColorSecondaryNew))
        val roundedCornerDrawable = AppCompatResources.getDrawable(context, R.drawable.view_search_corner_new)
        // One drawable instance, tinted with plateColor, becomes the background of both the plate
        // and the edit frame.
        setDrawableColorFilter(roundedCornerDrawable, plateColor, ColorFilterMode.SRC_IN)
        plate.background = roundedCornerDrawable
        editFrame.background = roundedCornerDrawable
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // Built from code without attrs, the defaults stay. Each getter gets the field's current
        // value as its default and a callback that stores the result back into that field.
        if (attrs != null) {
            AttributeLoader(
                context,
                attrs,
                R.styleable.SearchMaterialViewNew
            ).use {
                it.getBooleanOrDefault(R.styleable.SearchMaterialViewNew_search_icon, searchIconVisible) { searchIconVisible = it }
                it.getColorAttribute(R.styleable.SearchMaterialViewNew_plate_color, plateColor) { plateColor = it }
                it.getDimensionPixelSizeAttribute(R.styleable.SearchMaterialViewNew_margin_top, frameTopMargin) { frameTopMargin = it }
                it.getDimensionPixelSizeAttribute(R.styleable.SearchMaterialViewNew_margin_bottom, frameBottomMargin) { frameBottomMargin = it }
                it.getDimensionPixelSizeAttribute(R.styleable.SearchMaterialViewNew_margin_start, frameStartMargin) { frameStartMargin = it }
                it.getDimensionPixelSizeAttribute(R.styleable.SearchMaterialViewNew_margin_end, frameEndMargin) { frameEndMargin = it }
            }
        }
    }

    private fun applyLayoutMargins() {
        val searchTextMarginLayout = editText.layoutParams as? LinearLayout.LayoutParams
        searchTextMarginLayout?.marginStart = editStartMargin
        val editFrameLayout = editFrame.layoutParams as LinearLayout.LayoutParams
        editFrameLayout.let {
            it.marginStart = frameStartMargin
            it.marginEnd = frameEndMargin
            it.topMargin = frameTopMargin
            it.bottomMargin = frameBottomMargin
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val searchIcon = findViewById<AppCompatImageView>(R.id.search_mag_icon)
        val closeIcon = findViewById<AppCompatImageView>(R.id.search_close_btn)
        // The drawable is tinted with the secondary text colour. When the icon is off, the
        // drawable is cleared and the view is set to GONE, so it takes no space.
        searchIcon.setImageDrawable(
            if (searchIconVisible) {
                AppCompatResources.getDrawable(context, R.drawable.ic_search_new)?.apply {
                    setTint(
                        ColorAssistant.resolveColor(
                            context,
                            R.attr.textColorSecondaryNew
                        )
                    )
                }
            } else {
                null
            }
        )
        searchIcon.setVisibility(if (searchIconVisible) View.VISIBLE else View.GONE)
        closeIcon.setImageResource(R.drawable.ic_close_material_new)
    }

    /**
     * Each call adds another watcher, and init already adds one with 100. The locals are state
     * captured by the watcher: previousText is the text before the edit, currentText the text it
     * should become, selectionIndex the cursor position, and isSelfChange marks the watcher's own
     * setText.
     */
    fun setMaxLength(maxLength: Int) {
        var isSelfChange = false
        var previousText = String.defaultString()
        var currentText = String.defaultString()
        var selectionIndex = 0
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The text is written back only when onTextChanged produced something else, such
                // as a trimmed or shortened string. The flag wraps setText and setSelection so the
                // nested callbacks return early and keep previousText and currentText.
                if (currentText != s.toString()) {
                    if (!isSelfChange) {
                        isSelfChange = true
                        editText.setText(currentText)
                        editText.setSelection(selectionIndex)
                        isSelfChange = false
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (!isSelfChange) {
                    previousText = s.toString()
                }
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (isSelfChange) return
                // Leading spaces are trimmed, so the length without them is what counts against
                // maxLength, and leading spaces alone also cause a write-back.
                val tempText = s.toString().trimStart()
                // Example with maxLength 5: previousText "abcd" with "xy" pasted at start 1 (count
                // 2) gives s "axybcd" and dif 1. The head "a" plus "x" makes "ax", with the cursor
                // at 2. The tail of previousText from index 4-5+2=1, "bcd", then gives "axbcd".
                if (tempText.length > maxLength) {
                    // Keep only as much of the inserted text as fits, the cursor stays right after it
                    val dif = s.length - maxLength
                    val newText = StringBuilder()
                    newText.append(previousText.substring(0, start))
                    newText.append(s.substring(start, start + count - dif))
                    selectionIndex = newText.length
                    newText.append(
                        previousText.substring(
                            previousText.length - maxLength + newText.length,
                            previousText.length
                        )
                    )
                    currentText = newText.toString()
                } else {
                    currentText = tempText
                    // The cursor moves back by the number of leading spaces removed and is clamped
                    // to the new text. Typing a space into an empty field gives s " ", tempText ""
                    // and index 0+1-1=0, so the field is reset to empty.
                    selectionIndex = (start + count - (s.length - tempText.length)).coerceIn(0, tempText.length)
                }
            }

        })
    }

    /**
     * The text passes through the watcher, so leading spaces are trimmed and the length cap
     * applies.
     */
    fun setSearchText(text: String) {
        editText.setText(text)
    }

    fun setText(@StringRes resourceId: Int) = setQueryHint(context.getString(resourceId))
}
