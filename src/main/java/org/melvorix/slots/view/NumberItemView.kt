/*
 * Shows an integer read from the view's XML attributes as text in its inflated layout, and returns
 * that text through getNumber.
 */
package org.melvorix.slots.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout

import org.melvorix.slots.R

class NumberItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseLinearLayout(context, attrs) {

    init {
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.NumberItemView
            )

            // Index 0 is the first attribute in the NumberItemView styleable; if it is missing,
            // the default -1 is shown as "-1".
            val digit = attributes.getInt(0, -1)
            findViewById<TextView>(R.id.digit_item_view).text = digit.digitToString()
            attributes.recycle()
        }
    }

    /**
     * Maps 10 to * and 11 to #; any other value, including -1, prints in decimal.
     */
    private fun Int.digitToString(): String {
        return when (this) {
            10 -> "*"
            11 -> "#"
            else -> this.toString()
        }
    }

    fun getNumber() = findViewById<TextView>(R.id.digit_item_view).text.toString()

    override fun getLayoutView(): Int {
        return R.layout.number_item_view
    }
}
