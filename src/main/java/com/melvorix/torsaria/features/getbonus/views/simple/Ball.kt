/*
 * Ball view that inflates its layout into itself and forwards image and transparency to its inner
 * ImageView; number is a plain tag set by callers, which GetBonusFieldWidget uses as the list
 * index.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import res.LayoutIds
import app.ui.ids.ViewIds

class Ball
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    // The initializer sets the backing field without running the setter, so no view lookup happens
    // before init inflates the layout.
    var imageResource = 0
        set(value) {
            field = value
            findViewById<ImageView>(ViewIds.ballImage).setImageResource(value)
        }

    var imageAlpha: Float
        get() = findViewById<ImageView>(ViewIds.ballImage).alpha
        set(value) {
            findViewById<ImageView>(ViewIds.ballImage).alpha = value
        }

    var number: Int = 0

    init {
        View.inflate(context, LayoutIds.view_ball, this)
    }
}
