/*
 * A two-option toggle between a man and a woman container. Clicking either one restyles both
 * sides: the chosen side gets white text and a white icon tint over the checked background, and
 * the other gets the theme's primary text color over the unchecked background. The choice is
 * recorded in selectedId, and onAttached wires the clicks and starts on the man side.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.util.AttributeSet
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.setImageViewColorFilterByAttr
import com.melvorix.viewcomponents.R
import com.melvorix.viewcomponents.linearlayout.BaseLinearLayout
import kotlinx.android.synthetic.main.view_sex_selector.view.*

class SexSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseLinearLayout(context, attrs, defStyleAttr) {

    override val layoutView: Int
        get() = R.layout.view_sex_selector

    // Holds 1 after the man side is shown and 2 after the woman side. Only the two show methods
    // set it, so assigning it from outside does not restyle the views.
    var selectedId = 1

    override fun onAttached() {
        super.onAttached()
        man.setOnClickListener { showManSelected() }
        woman.setOnClickListener { showWomanSelected() }
        // Resets the selection to man (1) each time onAttached runs, replacing any earlier choice.
        showManSelected()
    }

    // Sets every styled property on both sides, so the pair can never show two checked options;
    // keep it mirrored with showWomanSelected.
    private fun showManSelected() {
        selectedId = 1
        tv_man.setTextColor(ColorAssistant.getColorCompat(context, R.color.white))
        tv_woman.setTextColor(ColorAssistant.resolveColor(context, R.attr.text_color_primary))
        iv_man.setColorFilter(ColorAssistant.getColorCompat(context, R.color.white))
        iv_woman.setImageViewColorFilterByAttr(R.attr.text_color_primary)
        man.setBackgroundResource(R.drawable.shape_sex_selector_checked)
        woman.setBackgroundResource(R.drawable.shape_sex_selector_unchecked)
    }

    private fun showWomanSelected() {
        selectedId = 2
        tv_woman.setTextColor(ColorAssistant.getColorCompat(context, R.color.white))
        tv_man.setTextColor(ColorAssistant.resolveColor(context, R.attr.text_color_primary))
        iv_woman.setColorFilter(ColorAssistant.getColorCompat(context, R.color.white))
        iv_man.setImageViewColorFilterByAttr(R.attr.text_color_primary)
        woman.setBackgroundResource(R.drawable.shape_sex_selector_checked)
        man.setBackgroundResource(R.drawable.shape_sex_selector_unchecked)
    }
}
