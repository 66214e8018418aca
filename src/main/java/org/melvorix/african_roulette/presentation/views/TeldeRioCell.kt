/*
 * Draws one tappable square of the roulette betting table. bind sets its label and picks a
 * drawable by bet type, and it sends taps to cellClickListener. The bet type is not stored:
 * betType parses it back from the label text. So the label set by bind must be one of the strings
 * parseBetType accepts, or reading betType throws. The chip overlay and opacity are switched
 * separately by the view that holds the cell.
 */
package org.melvorix.african_roulette.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import models.BetType
import org.melvorix.african_roulette.R
import org.melvorix.african_roulette.databinding.TeldeRioCellBinding

class TeldeRioCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    private val viewBinding = TeldeRioCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps label text back to a BetType. Any text outside these twenty strings throws
     * IllegalArgumentException.
     */
    private fun parseBetType(cellType: String): BetType = when(cellType) {
        "0" -> BetType.ZERO
        "1" -> BetType.ONE
        "2" -> BetType.TWO
        "3" -> BetType.THREE
        "4" -> BetType.FOUR
        "5" -> BetType.FIVE
        "6" -> BetType.SIX
        "7" -> BetType.SEVEN
        "8" -> BetType.EIGHT
        "9" -> BetType.NINE
        "10" -> BetType.TEN
        "11" -> BetType.ELEVEN
        "12" -> BetType.TWELVE
        "LO" -> BetType.LOW
        "1-6" -> BetType.FIRST_HALF
        "RED" -> BetType.RED
        "BLACK" -> BetType.BLACK
        "MID" -> BetType.MIDDLE
        "7-12" -> BetType.LAST_HALF
        "HI" -> BetType.HIGH
        else -> throw IllegalArgumentException("Unknown bet type: $cellType")
    }

    @DrawableRes
    private fun getCellBackground(cellType: BetType) = when(cellType) {
        BetType.RED -> R.drawable.cell_red_big
        BetType.BLACK -> R.drawable.cell_black_big
        // Odd numbers get the small red drawable. TWO through TWELVE have no branch of their own
        // and fall to the black drawable in else.
        BetType.ONE, BetType.THREE, BetType.FIVE, BetType.SEVEN, BetType.NINE, BetType.ELEVEN ->
            R.drawable.cell_red
        BetType.ZERO -> R.drawable.cell_green
        BetType.LOW, BetType.MIDDLE, BetType.HIGH ->
            R.drawable.cell_empty
        BetType.FIRST_HALF, BetType.LAST_HALF ->
            R.drawable.cell_empty_big
        else -> R.drawable.cell_black
    }

    init {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * The click listener set here looks up cellClickListener when the tap happens, not at bind
     * time, so assigning a new cellClickListener later still takes effect.
     */
    fun bind(cellType: BetType){
        viewBinding.tvCell.text = cellType.title
        viewBinding.root.setBackgroundResource(getCellBackground(cellType))
        viewBinding.root.setOnClickListener {
            onCellClicked(cellType, it)
        }
    }

    fun setChipVisible(visible: Boolean){
        viewBinding.imgChip.isVisible = visible
    }

    private fun onCellClicked(cellType: BetType, view: View) {
        cellClickListener(cellType)
    }

    /**
     * No-op default, so a tap on a cell before any listener is assigned does nothing.
     */
    private object DefaultCellClickAction: (BetType) -> Unit {
        override fun invoke(p1: BetType) {
            //nothing
        }
    }

    internal var cellClickListener: (BetType) -> Unit = DefaultCellClickAction

    fun setDimmed(dimmed: Boolean) {
        viewBinding.root.alpha = if (dimmed) 1f else 0.3f
    }

    /**
     * Recomputed from the label on every read, so it follows whatever text bind last set.
     */
    internal val betType: BetType
        get() = parseBetType(viewBinding.tvCell.text.toString())

    companion object { }
}
