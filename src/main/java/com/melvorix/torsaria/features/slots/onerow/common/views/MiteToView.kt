/*
 * A one-row slot view whose reels are OneRowSpinView instances. applyMargins gives each reel 2dp
 * padding plus 2dp left and right margins, and every reel's layout params must be
 * LinearLayout.LayoutParams or the cast throws.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils

class MiteToView(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseMiteToView<OneRowSpinView>(context, attrs) {

    override fun createSpinView(): OneRowSpinView = OneRowSpinView(context)

    fun applyMargins() {
        val margin = AndroidUtils.dpToPx(context, 2f)
        views.onEach { it.setPaddingAll(margin) }
            .map { it.layoutParams }
            .forEach { (it as LinearLayout.LayoutParams).setMargins(margin, 0, margin, 0) }
    }
}
