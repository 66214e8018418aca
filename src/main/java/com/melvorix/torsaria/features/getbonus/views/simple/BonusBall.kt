/*
 * Bonus ball view that inflates its layout into itself, shows a chosen image and keeps its
 * coefficient only as label text with an "x" prefix.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import res.LayoutIds
import app.ui.ids.ViewIds

class BonusBall
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val separator = "x"

    var imageResource = 0
        set(value) {
            field = value
            findViewById<ImageView>(ViewIds.bonusImage).setImageResource(value)
        }

    // Parses the label back: setBonusCoeff(7) writes "x7", which strips to 7; label text that is
    // not a number makes toInt throw NumberFormatException.
    fun getBonusCoeff(): Int =
        findViewById<TextView>(ViewIds.bonusText).text
            .toString().removePrefix(separator).toInt()

    @SuppressLint("SetTextI18n")
    fun setBonusCoeff(value: Int) {
        findViewById<TextView>(ViewIds.bonusText).text =
            separator + value
    }

    init {
        View.inflate(context, LayoutIds.view_bonus_ball, this)
    }
}
