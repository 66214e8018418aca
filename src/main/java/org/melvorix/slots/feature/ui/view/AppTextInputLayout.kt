/*
 * TextInputLayout that, in password-toggle mode, shows its end icon only while the field holds
 * non-blank text, unless endIconAlwaysVisible is set. It clears the error as soon as non-blank
 * text is typed. The text watcher that drives both is attached on the first touch-down, once an
 * EditText exists. setError and drawableStateChanged save the EditText background's color filter
 * before calling super and restore it afterwards.
 */
package org.melvorix.slots.feature.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout
import resources.AppStyleables

open class AppTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var endIconAlwaysVisibleFlag = false
    private var textWatcherAdded = false
    /**
     * Setting true forces the icon visible. Setting false recomputes visibility from the end icon
     * mode and the current text.
     */
    var endIconAlwaysVisible: Boolean
        get() = endIconAlwaysVisibleFlag
        set(value) {
            if (value) {
                isEndIconVisible = value
            } else {
                setupEndIconVisibility()
            }

            endIconAlwaysVisibleFlag = value
        }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, AppStyleables.AppTextInputLayout, defStyleAttr, 0)
        // Reads the first attribute of the AppTextInputLayout styleable, defaulting to false.
        endIconAlwaysVisible = attributes.getBoolean(0, false)
        attributes.recycle()
    }

    /**
     * Whitespace is trimmed, so a field holding only spaces counts as empty.
     */
    fun hasNonBlankText(): Boolean = editText?.text.toString().trim().isNotEmpty()

    /** The name the older screens check a filled field by. */
    fun isValid(): Boolean = hasNonBlankText()

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && !textWatcherAdded) {
            // Stays false while no EditText is attached, so a later touch-down tries again. Once
            // it is true, the watcher is never added again.
            textWatcherAdded = editText != null
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (editText?.text.toString().trim().isNotEmpty()) {
                        error = null
                    }

                    if (!endIconAlwaysVisible) {
                        setupEndIconVisibility()
                    }
                }

                override fun afterTextChanged(editable: Editable) = Unit
            })
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * With no EditText attached this returns early. Otherwise the filter read before super runs is
     * put back after it.
     */
    override fun drawableStateChanged() {
        val nulleable = editText ?: return

        val colorFilter = DrawableCompat.getColorFilter(nulleable.background)
        super.drawableStateChanged()
        nulleable.background.colorFilter = colorFilter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!endIconAlwaysVisibleFlag) {
            setupEndIconVisibility()
        }
    }

    override fun setError(error: CharSequence?) {
        val nulleable = editText ?: return

        val colorFilter = DrawableCompat.getColorFilter(nulleable.background)
        super.setError(error)
        nulleable.background.colorFilter = colorFilter
    }

    fun setupEndIconVisibility() {
        // Example: in password-toggle mode with empty text the icon is hidden, and typing any
        // non-space character shows it.
        isEndIconVisible = endIconMode == END_ICON_PASSWORD_TOGGLE && hasNonBlankText()
    }
}
