/*
 * Operations a slot reel exposes: spinning, holds, spin state, current position and images.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.graphics.drawable.Drawable

interface ReelView {
    fun startSpin()
    fun setHolds(holds: BooleanArray)
    fun isSpinning(): Boolean
    fun getPosition(): Int
    fun setRes(drawables: Array<Drawable>)
}
