package com.melvorix.torsaria.features.getbonus.views.mario

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import res.AppResources

/**
 * The runner of the Mario line: one image (id mario_person) whose frames MarioBoxLineView swaps.
 */
class MarioPersonView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        addView(
            AppCompatImageView(context).apply {
                id = ViewIds.mario_person
                setImageResource(AppResources.mario_stay_state)
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }
}
