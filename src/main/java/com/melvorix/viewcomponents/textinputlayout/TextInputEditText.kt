/*
 * Wraps a Material TextInputLayout around a clipboard-aware edit field that is built lazily on
 * first use. The field is configured from XML attributes in init and inserted as the first child
 * when the layout attaches to a window. Any edit clears the layout's error state and fires
 * onTextChanged. The public helpers forward text, selection, color and clicks to the inner field.
 */
package com.melvorix.viewcomponents.textinputlayout

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.melvorix.utils.AttributeLoader
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.debounceClick
import com.melvorix.viewcomponents.R

open class TextInputEditText @JvmOverloads constructor(
    c: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.TextInputLayoutLabel
) : TextInputLayout(c, attrs, defStyleAttr) {

    /**
     * Built on first access, whether from init, text, a helper or attachment. The watcher reads
     * onTextChanged on every change, so assigning a new callback later still takes effect.
     */
    val clipboardEditText: ClipboardEventEditText by lazy {
        ClipboardEventEditText(c).apply {
            setTextColor(ContextCompat.getColor(c, R.color.text_color_primary))
            setSingleLine()
            setTextAlignment(TEXT_ALIGNMENT_VIEW_START)
            ellipsize = TextUtils.TruncateAt.END
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Each edit hides any error shown by the layout before the new text is
                    // applied.
                    this@TextInputEditText.isErrorEnabled = false
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    this@TextInputEditText.onTextChanged.invoke()
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            // These params are copied when the field is added in onAttachedToWindow.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    val text: String
        get() = clipboardEditText.text.toString()

    var onTextChanged: () -> Unit = {}

    init {
        setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout)

        // Without attrs, the field keeps the defaults set in the lazy block, including the primary
        // text color.
        if (attrs != null) {
            AttributeLoader(c, attrs, R.styleable.TextInputEditText).use { attributeLoader ->
                with(attributeLoader) {
                    loadInt(R.styleable.TextInputEditText_android_inputType, 0) {
                        clipboardEditText.inputType = it
                    }

                    // When applied, this color overrides the one set in the lazy block.
                    loadInt(R.styleable.TextInputEditText_colorEditText, ColorAssistant.resolveColor(context, R.attr.text_color_primary)) {
                        clipboardEditText.setTextColor(it)
                    }

                    loadBoolean(R.styleable.TextInputEditText_android_clickable, false) {
                        clipboardEditText.isClickable = it
                    }

                    loadBoolean(R.styleable.TextInputEditText_android_focusable, true) {
                        clipboardEditText.isFocusable = it
                    }

                    loadBoolean(R.styleable.TextInputEditText_needSpaceFilter, false) {
                        if (it) {
                            // Rejects any input chunk that contains whitespace
                            val filter = InputFilter { source, start, end, _, _, _ ->
                                for (i in start until end) {
                                    // A single whitespace character in the inserted chunk is
                                    // enough to reject all of it. For example, pasting "a b"
                                    // inserts nothing, while typing "ab" passes.
                                    if (Character.isWhitespace(source[i])) {
                                        return@InputFilter ""
                                    }
                                }
                                // Returning null keeps the source text unchanged.
                                null
                            }
                            // This replaces the field's whole filter array with a single filter.
                            clipboardEditText.filters = arrayOf(filter)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The field stays a child after detaching, so this check stops it being added again on
        // reattach.
        if (clipboardEditText.parent == null) {
            // Index 0 puts the field before any other children.
            addView(clipboardEditText, 0, LinearLayout.LayoutParams(clipboardEditText.layoutParams))
        }
    }

    fun setMultiLine() {
        clipboardEditText.setSingleLine(false)
    }

    fun setOnClickListenerEditText(listener: () -> Unit) {
        // The listener is attached through debounceClick with a value of 500.
        clipboardEditText.debounceClick(500L, listener)
    }

    /**
     * EditText throws if the index is outside the current text length.
     */
    fun setSelection(index: Int) {
        clipboardEditText.setSelection(index)
    }

    fun setText(text: String) {
        clipboardEditText.setText(text)
    }

    fun setTextColor(color: Int) {
        clipboardEditText.setTextColor(color)
    }

    companion object
}
