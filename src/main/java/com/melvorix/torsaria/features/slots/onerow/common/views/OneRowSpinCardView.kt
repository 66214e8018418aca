/*
 * A spin view that builds each child as a bare OneRowReelView with no padding, unlike
 * OneRowSpinView, which pads its reels.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

class OneRowSpinCardView : SpinView<OneRowReelView> {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)

    override fun createChildView(context: Context): OneRowReelView {
        return OneRowReelView(context)
    }
}
