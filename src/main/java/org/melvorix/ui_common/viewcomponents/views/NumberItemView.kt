/*
 * One keypad key that shows a digit and its letter group, both taken from the digit XML attribute.
 * The init block looks up the two text views of the layoutView layout and fills them once. Nothing
 * changes them afterwards. When there are no attributes, the views keep whatever the layout
 * defines.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.UiCommonIds
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class NumberItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseLinearLayout(context, attrs) {

    init {
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, StyleableRes.NumberItemView).apply {
                // Defaults to -1 when the attribute is absent. The digit text then reads "-1" and
                // the letters come from the else branch.
                val digitResourceId = getInt(StyleableRes.NumberItemView_digit, -1)

                // Example: digit 7 gives the text "7" and the seven_button_alphabet_ letters.
                findViewById<TextView>(UiCommonIds.digit_item_view).text = digitResourceId.toString()
                findViewById<TextView>(UiCommonIds.letters_item_view).setText(getLettersRes(digitResourceId))

                // Releases the typed array; it must not be read after this.
                recycle()
            }
        }
    }

    @StringRes
    private fun getLettersRes(digitResourceId: Int) = when (digitResourceId) {
        0 -> StringResources.zero_button_alphabet_
        1 -> StringResources.one_button_alphabet_
        2 -> StringResources.two_button_alphabet_
        3 -> StringResources.three_button_alphabet_
        4 -> StringResources.four_button_alphabet_
        5 -> StringResources.five_button_alphabet_
        6 -> StringResources.six_button_alphabet_
        7 -> StringResources.seven_button_alphabet_
        8 -> StringResources.eight_button_alphabet_
        9 -> StringResources.nine_button_alphabet_
        else -> StringResources.one_button_alphabet_
    }

    override val layoutView: Int
        get() = LayoutRes.number_item_view
}
