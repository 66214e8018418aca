package org.melvorix.crystal.presentation.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import crystal.ui.getIconRes
import crystal2.CrystalType

/**
 * One crystal of the crystal field: the icon of its type. x is its column and y its row on the
 * field (negative rows are the crystals waiting above it); they are grid cells, not the view's
 * pixel position.
 */
@SuppressLint("ViewConstructor")
class Crystal(context: Context, val type: CrystalType) : AppCompatImageView(context) {

    @get:JvmName("getColumn")
    @set:JvmName("setColumn")
    var x: Int = 0

    @get:JvmName("getRow")
    @set:JvmName("setRow")
    var y: Int = 0

    init {
        setImageResource(type.getIconRes())
    }
}
