/*
 * Wraps a single-line ClipboardEventEditText inside a Material TextInputLayout and exposes it
 * through small setter and listener methods. The inner field is built lazily on first use, which
 * can already happen in init when XML attributes set its input type, color, clickability,
 * focusability and an optional whitespace filter. It is added as a child only once the layout is
 * attached to a window. Every edit first clears the layout's error state and then calls
 * onTextChanged.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.viewcomponents.views.ClipboardEventEditText
import ui.attributes.AttributeLoader

open class TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access. The init block touches it while reading attributes, so it can exist
     * before attachment. The layoutParams set here are copied when it is added.
     */
    val editText: ClipboardEventEditText by lazy {
        ClipboardEventEditText(context).apply {
            setTextColor(
                ColorAssistant.resolveColor(
                    context,
                    AttrRes.textColorPrimaryNew)
            )
            setSingleLine()
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            ellipsize = TextUtils.TruncateAt.END
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    // Runs before each edit, so any error shown on the layout disappears as soon
                    // as the text changes.
                    this@TextInputEditText.isErrorEnabled = false
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Reads the property at call time, so a callback assigned after construction
                    // is still used. Calls to setText also trigger it.
                    this@TextInputEditText.onTextChanged.invoke()
                }
            })
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Prevents a second addView on re-attach, which would throw because the view already has a
        // parent. Index 0 places the field before any other children.
        if(editText.parent == null) {
            addView(editText, 0, LinearLayout.LayoutParams(editText.layoutParams))
        }
    }

    // Rejects the whole inserted text if it contains any whitespace
    val whitespaceFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                // An empty result drops the whole inserted chunk, so pasting "a b" inserts
                // nothing. Falling through to null keeps typed "ab" unchanged.
                return@InputFilter ""
            }
        }
        null
    }

    val filters: MutableList<InputFilter> = mutableListOf(whitespaceFilter)

    var onTextChanged: () -> Unit = {}

    init {
        // Without XML attributes none of these defaults are applied, and the lazy initializer's
        // settings stay.
        if(attrs != null) {
            AttributeLoader(context, attrs, StyleableRes.TextInputEditText).use {
                it
                    .getIntAttributeOrDefault(StyleableRes.TextInputEditText_android_inputType, 0) { value ->
                        editText.inputType = value
                    }
                    .getIntAttributeOrDefault(
                        StyleableRes.TextInputEditText_colorEditText,
                        ColorAssistant.resolveColor(getContext(), AttrRes.primaryTextColor),
                        editText::setTextColor)
                    .getBooleanOrDefault(StyleableRes.TextInputEditText_android_clickable, false) { value ->
                        editText.isClickable = value
                    }
                    .getBooleanOrDefault(StyleableRes.TextInputEditText_android_focusable, true) { value ->
                        editText.isFocusable = value
                    }
                    .getBooleanOrDefault(StyleableRes.TextInputEditText_needSpaceFilter, false) { value ->
                        if (value) {
                            // Replaces any filters already on the field rather than adding to
                            // them.
                            editText.filters = arrayOf(whitespaceFilter)
                        }
                    }
            }
        }
    }

    fun setMultiLine() {
        // Undoes the setSingleLine call made when the field was built.
        editText.setSingleLine(false)
    }

    fun setOnClickListenerEditText(listener: () -> Unit) {
        editText.throttledClick(Timeout.TIMEOUT_500) { listener() }
    }

    fun setOnFocusListenerEditText(listener: (Boolean) -> Unit) {
        // Replaces any focus listener set earlier, because a view holds only one.
        editText.setOnFocusChangeListener { _, hasFocus ->
            listener.invoke(hasFocus)
        }
    }

    fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    /**
     * Returns a String snapshot, so later edits do not change the value already returned.
     */
    fun getText() = editText.text.toString()
}
