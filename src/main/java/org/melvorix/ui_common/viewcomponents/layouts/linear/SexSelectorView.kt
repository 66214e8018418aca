/*
 * A two-option selector in which tapping the man or woman container marks that option as checked
 * and the other as unchecked. It then stores the choice in selectedId and fires sexSelected.
 * initViews wires both click listeners and then calls reset, so the view starts with nothing
 * selected and selectedId at 0.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.view_sex_selector.view.*
import org.melvorix.ui_common.AttrRes
import org.melvorix.ui_common.Color2
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.LayoutRes
import theme.DrawableTint
import com.melvorix.utils.ColorAssistant

class SexSelectorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * 0 means nothing is selected, 1 means man and 2 means woman. Writing this field from outside
     * changes no colors or backgrounds.
     */
    var selectedId: Int = 0

    override val layoutView: Int
        get() = LayoutRes.view_sex_selector
    /**
     * Runs at the end of selectMan and selectWoman, after selectedId and the visuals are updated,
     * so a listener can read selectedId. reset does not call it, and it defaults to a no-op.
     */
    var sexSelected: () -> Unit = {}

    override fun initViews() {
        super.initViews()

        // Tapping the already selected option applies the same state again and fires sexSelected
        // once more.
        man.setOnClickListener { selectMan() }
        woman.setOnClickListener { selectWoman() }

        /**
         * Initialization of UI
         */
        reset()
    }

    /**
     * Method to return UI to default (initial) state
     */
    private fun reset() {
        // Both texts and icons go back to the theme's primary text color and both backgrounds to
        // the unchecked shape, with no callback.
        selectedId = 0

        tv_man.setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryTextColor))
        tv_woman.setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryTextColor))
        DrawableTint.tintByAttr(iv_man, AttrRes.primaryTextColor)
        DrawableTint.tintByAttr(iv_woman, AttrRes.primaryTextColor)

        man.setBackgroundResource(DrawableResources.shape_sex_selector_unchecked)
        woman.setBackgroundResource(DrawableResources.shape_sex_selector_unchecked)
    }

    /**
     * Method to set the selection on `man`
     */
    private fun selectMan() {
        selectedId = 1

        tv_man.setTextColor(ColorAssistant.getColorCompat(context, Color2.white))
        // The other option is restored to the primary color, so switching from woman to man clears
        // the earlier highlight.
        tv_woman.setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryTextColor))
        iv_man.setColorFilter(ColorAssistant.getColorCompat(context, Color2.white))
        DrawableTint.tintByAttr(iv_woman, AttrRes.primaryTextColor)

        man.setBackgroundResource(DrawableResources.shape_sex_selector_checked)
        woman.setBackgroundResource(DrawableResources.shape_sex_selector_unchecked)

        sexSelected()
    }

    /**
     * Method to set the selection on `woman`
     */
    private fun selectWoman() {
        selectedId = 2

        tv_woman.setTextColor(ColorAssistant.getColorCompat(context, Color2.white))
        tv_man.setTextColor(ColorAssistant.resolveColor(context, AttrRes.primaryTextColor))
        iv_woman.setColorFilter(ColorAssistant.getColorCompat(context, Color2.white))
        DrawableTint.tintByAttr(iv_man, AttrRes.primaryTextColor)

        woman.setBackgroundResource(DrawableResources.shape_sex_selector_checked)
        man.setBackgroundResource(DrawableResources.shape_sex_selector_unchecked)

        sexSelected()
    }
}
