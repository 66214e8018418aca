/*
 * A spin view whose child reels are OneRowReelView instances padded 8dp left and right and 16dp
 * top and bottom, with the dp values converted to pixels as each child is created.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.core.presentation.custom_views.slots.common.SpinView
import org.melvorix.ui_common.utils.AndroidUtils

class OneRowSpinView(
    context: Context,
    attrs: AttributeSet? = null,
) : SpinView<OneRowReelView>(context, attrs) {

    override fun createChildView(context: Context): OneRowReelView = OneRowReelView(context).also {
        val paddingY = AndroidUtils.dpToPx(getContext(), 16f)
        val paddingX = AndroidUtils.dpToPx(getContext(), 8f)
        it.setPadding(paddingX, paddingY, paddingX, paddingY)
    }
}
