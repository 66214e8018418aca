/*
 * Draws a wheel bitmap rotated about the view's centre and spins it with a WheelSpinner. setCoefs
 * renders the bitmap at the current measuredWidth, so the view needs to be measured first.
 * setOnStopListener creates the spinner; until then, spinTo and the other controls only redraw.
 * Each onDraw asks the spinner for the next angle and keeps redrawing while it runs, and saveState
 * and restoreState carry that angle across recreation.
 */
package com.melvorix.torsaria.features.mivevan.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import wheel.WheelListener
import wheel.WheelRenderer
import wheel.WheelSpinner
import java.util.LinkedList
import java.util.Random

class MiveVan @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val viewCache = mutableMapOf<Int, View?>()

    private val random = Random()

    private var wheelBitmap: Bitmap? = null
    private var rotation = 0f
    private var animator: WheelSpinner? = null
    private var coefs = listOf<Int>()

    fun setCoefs(coefs: List<Int>) {
        this.coefs = coefs
        wheelBitmap = WheelRenderer.createWheelBitmap(context, measuredWidth, coefs)
        invalidate()
    }

    fun setOnStopListener(onStopListener: WheelListener) {
        animator = WheelSpinner(onStopListener)
    }

    fun restoreState(savedInstanceState: Bundle) {
        rotation = savedInstanceState.getFloat(CURRENT_ROTATION, 0f)
        invalidate()
    }

    fun saveState(outState: Bundle) {
        outState.putFloat(CURRENT_ROTATION, rotation)
    }

    fun reset() {
        animator?.stop()
        invalidate()
    }

    fun stop() {
        animator?.start()
        invalidate()
    }

    /**
     * With 8 coefficients each sector spans 360 / 8 = 45 degrees, and the target index is picked
     * among the sectors whose value equals sector.
     */
    fun spinTo(sector: Int) {
        if (coefs.isEmpty()) return
        val elementTo = randomIndexOf(sector)
        animator?.startSpin(elementTo, 360f / coefs.size)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        animator?.let { rotation = it.computeAngle(rotation) }
        // The width serves as both pivot coordinates, so the wheel turns about the centre of a
        // square of that size.
        canvas.rotate(rotation, (measuredWidth / 2).toFloat(), (measuredWidth / 2).toFloat())
        wheelBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
        if (animator?.isRunning() == true) invalidate()
    }

    // Picks a random position among the sectors that carry the given coefficient
    private fun randomIndexOf(sector: Int): Int {
        val indexesOfSectors = LinkedList<Int>()

        for (i in coefs.indices) {
            if (coefs[i] == sector) {
                indexesOfSectors.add(i)
            }
        }

        // For coefs [2, 5, 2, 10] and sector 2 the candidates are 0 and 2. With no match the list
        // is empty and Random.nextInt(0) throws IllegalArgumentException.
        return indexesOfSectors[random.nextInt(indexesOfSectors.size)]
    }

    companion object {
        const val CURRENT_ROTATION = "CurrentRotation"
    }
}
