/*
 * Builds a four-card single-row hi-lo board on top of BaseHiLoOneSlotsView. getSlotViews inflates
 * view_hilo_royal, attaches it and returns the OneRowSpinCardView children of its spins container
 * as the slot views. At construction, the rate labels and rate buttons of the top and bottom
 * containers are gathered into the base class lists, and each button reports a suit id and a row
 * to rateClickListener. Callers then fill the cards through setResources and the labels through
 * setRates2.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.melvorix.torsaria.features.slots.onerow.common.views.BaseHiLoOneSlotsView
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowSpinCardView
import games.hilo.model.HiLoRoyalModel
import games.hilo.model.Suit
import androidx.core.view.children
import androidx.core.view.descendants
import org.melvorix.ui_common.utils.setThrottledClick
import resources.LayoutIds
import app.ui.ids.ViewIds

class HiLoOneSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseHiLoOneSlotsView<OneRowSpinCardView>(context, attrs) {

    /**
     * This runs after the base constructor, so both containers must already be children of this
     * view by then; otherwise the lookup returns null and descendants throws.
     */
    init {
        setupRateButtons()
    }

    // The second listener argument is 1 for the top row and 0 for the bottom row
    private fun setupRateButtons() {
        // The buttons are matched to suits by the order descendants returns them. The
        // btnTopRate views must therefore appear in the layout in the suit order of suitValueAt. A
        // fifth button would throw when clicked.
        val topViews = findViewById<ViewGroup>(ViewIds.top_container).descendants.toList()
        // Labels are collected in the same traversal order as the buttons, so label i and button i
        // share an index.
        topViews
            .filter { it.id == ViewIds.tvTopRate }
            .forEach { topRateViews.add(it as TextView) }
        topViews
            .filter { it.id == ViewIds.btnTopRate }
            .forEachIndexed { index, it ->
                topRateButtons.add(it as ImageButton)
                it.setThrottledClick {
                    setRateButtonsEnabled(false)
                    // Example: the third top button, index 2, reports Suit.HEARTS.id with row 1.
                    rateClickListener(suitValueAt(index), 1)
                }
            }

        val bottomViews = findViewById<ViewGroup>(ViewIds.bottom_container).descendants.toList()
        bottomViews
            .filter { it.id == ViewIds.tvBottomRate }
            .forEach { bottomRateViews.add(it as TextView) }
        bottomViews
            .filter { it.id == ViewIds.btnBottomRate }
            .forEachIndexed { index, it ->
                bottomRateButtons.add(it as ImageButton)
                it.setThrottledClick {
                    setRateButtonsEnabled(false)
                    rateClickListener(suitValueAt(index), 0)
                }
            }
    }

    override fun getColumnCount() = 4

    override fun createSpinView() = OneRowSpinCardView(context)

    override fun getSlotViews(): MutableList<OneRowSpinCardView> =
        inflateView().let {
            addView(it)
            // Any child of spins that is not a OneRowSpinCardView makes this cast throw.
            it.findViewById<ViewGroup>(ViewIds.spins).children.map { child -> child as OneRowSpinCardView }.toMutableList()
        }

    private fun inflateView(): View {
        // With a null parent the root's layout_ attributes are dropped, and addView gives it
        // default layout params.
        return LayoutInflater.from(context).inflate(LayoutIds.view_hilo_royal, null)
    }

    fun setResources(list: List<Array<Drawable>>) {
        // Each card reads list[index], so a shorter list throws IndexOutOfBoundsException and
        // extra entries are ignored.
        views.forEachIndexed { index, view ->
            view.setResources(list[index])
        }
    }

    private fun suitValueAt(i: Int) = when (i) {
        0 -> Suit.CLUBS.id
        1 -> Suit.SPADES.id
        2 -> Suit.HEARTS.id
        3 -> Suit.DIAMONDS.id
        else -> throw IllegalArgumentException("Only four suits available!")
    }

    fun setRates2(rates: List<HiLoRoyalModel.PairOfRates>) {
        // The pairs keep the order of rates, one per column.
        setRates(rates.map { it.topRate to it.bottomRate })
    }
}
