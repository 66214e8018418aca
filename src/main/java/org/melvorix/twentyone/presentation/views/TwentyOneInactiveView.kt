/*
 * Inflates one placeholder slot for TwentyOneCardsView, laid out as an equal-weight child that
 * fills its LinearLayout parent, with space_4 margins on the left and right.
 */
package org.melvorix.twentyone.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melvorix.viewcomponents.BaseFrameLayout
import twentyone.R

class TwentyOneInactiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView() = R.layout.twenty_one_item_inactive_x

    override fun initViews() {
        super.initViews()
        // A weight of 1 gives each placeholder an equal share of the row; these params assume a
        // LinearLayout parent.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        layoutParams.leftMargin =
            resources.getDimension(R.dimen.space_4).toInt()
        layoutParams.rightMargin = resources.getDimension(R.dimen.space_4).toInt()
        this.layoutParams = layoutParams
    }
}
