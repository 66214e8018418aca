/*
 * Shows five card-style holders in one centered row and lights up those that match a list of
 * combinations. onMeasure sizes every holder from the view's width and gives each the first
 * holder's scaled card-back height. onLayout repeats the same arithmetic to place them
 * symmetrically around the center. setDescriptionHolder labels each holder with a name and
 * multiplier, and setStatus clears all holders before activating the ones it is given.
 */
package com.melvorix.torsaria.features.belrerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.bet2.StringFormatter
import com.melvorix.torsaria.features.dalrebex.views.DalreBexHolder
import games.belrerex.BelreRexCombination
import resources.StringRes

class BelreRexStatusField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Percentages drive all sizing: a holder takes 80% of a fifth of the width, and spacing is 15%
     * of 20% of a sixth of the width.
     */
    private val holderWidthPercent = 80
    private val holderHeightPercent = 20
    private val spacingPercent = 15
    private val holderCount = 5
    /**
     * Filled once in init and never resized, so indices 0 to 4 are fixed positions that
     * setDescriptionHolder and setStatus both rely on.
     */
    private val holders = ArrayList<DalreBexHolder>()

    init {
        for (i in 0 until holderCount) {
            holders.add(DalreBexHolder(context))
            this.addView(holders[i])
        }
    }

    /**
     * Deactivates every holder; setStatus calls it first so that combinations from an earlier
     * status never stay lit.
     */
    fun clearHolders() {
        for (holder in holders) {
            holder.setActive(false)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // For a width of 1080: 1080 / 6 = 180, then 180 / 100 * 20 = 36, then 36 / 100 * 15 = 5.4,
        // which truncates to 5.
        val spacing = (measuredWidth.toDouble() / (holderCount + 1) / 100.0 * holderHeightPercent / 100.0 * spacingPercent).toInt()
        // For a width of 1080: 1080 / 5 = 216, then 216 / 100 * 80 = 172.8, which truncates to
        // 172.
        val holderWidth = (measuredWidth.toDouble() / holderCount / 100.0 * holderWidthPercent).toInt()
        // The first holder stands in for all five because they share one width; with no holders
        // the height falls back to 0.
        val holderHeight = holders.firstOrNull()?.getScaledCardBackHeight(holderWidth) ?: 0
        val centerX = measuredWidth / 2

        for (i in 0 until holderCount) {
            // Holder 2 sits on the center, and holders 0-1 and 3-4 mirror it. With width 1080,
            // holderWidth 172 and spacing 5 (centerX 540), the left edges are 100, 277, 454, 631
            // and 808, and the right edges are 272, 449, 626, 803 and 980, so both outer margins
            // are 100.
            when (i) {
                0, 1 -> {
                    holders[i].layout(
                        centerX - (holderWidth * (2.5 - i)).toInt() - (spacing * (2 - i)),
                        spacing,
                        centerX - (holderWidth * (1.5 - i)).toInt() - (spacing * (2 - i)),
                        spacing + holderHeight)
                }
                2 -> {
                    holders[i].layout(centerX - (holderWidth / 2), spacing, centerX + (holderWidth / 2), spacing + holderHeight)
                }
                3, 4 -> {
                    holders[i].layout(
                        (centerX + (holderWidth * (i - 2.5))).toInt() + (spacing * (i - 2)),
                        spacing,
                        (centerX + (holderWidth * (i - 1.5))).toInt() + (spacing * (i - 2)),
                        spacing + holderHeight
                    )
                }
            }
        }
    }

    /**
     * Measures every holder exactly at the shared width and card-back height, so that onLayout can
     * place them by fixed offsets.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val holderWidth = (measuredWidth.toDouble() / holderCount / 100.0 * holderWidthPercent).toInt()
        val holderWidthSpec = View.MeasureSpec.makeMeasureSpec(holderWidth, View.MeasureSpec.EXACTLY)
        val holderHeight = holders.firstOrNull()?.getScaledCardBackHeight(holderWidth) ?: 0
        val holderHeightSpec = View.MeasureSpec.makeMeasureSpec(holderHeight, View.MeasureSpec.EXACTLY)

        for (holder in holders) {
            holder.measure(holderWidthSpec, holderHeightSpec)
        }

        // Uses the same formula as onLayout, so the gap above the holders matches the gap used
        // when they are placed.
        val spacing = (measuredWidth.toDouble() / (holderCount + 1) / 100.0 * holderHeightPercent / 100.0 * spacingPercent).toInt()

        setMeasuredDimension(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(holderHeight + spacing * 2, View.MeasureSpec.EXACTLY)
        )

    }

    /**
     * Each index matches the one setStatus activates for the same combination, so the labels and
     * the highlights stay aligned.
     */
    fun setDescriptionHolder(stringsManager: StringFormatter) {
        holders[0].setText(stringsManager.getString(StringRes.red_dog_pair), "x1")
        holders[1].setText(stringsManager.getString(StringRes.flush), "x5")
        holders[2].setText(stringsManager.getString(StringRes.straight), "x10")
        holders[3].setText(stringsManager.getString(StringRes.red_dog_kind), "x50")
        holders[4].setText(stringsManager.getString(StringRes.straight_flush), "x75")
    }

    /**
     * Turns on one holder per recognised combination; repeated entries switch on the same holder
     * again, and any other value is ignored.
     */
    fun setStatus(status: List<BelreRexCombination>) {
        clearHolders()

        // An empty list still leaves every holder cleared, because clearHolders has already run.
        if (status.isEmpty()) {
            return
        } else {
            status.forEach {
                when (it) {
                    BelreRexCombination.PAIR -> {
                        holders[0].setActive(true)
                    }
                    BelreRexCombination.FLUSH -> {
                        holders[1].setActive(true)
                    }
                    BelreRexCombination.STRAIGHT -> {
                        holders[2].setActive(true)
                    }
                    BelreRexCombination.THREEOFAKIND -> {
                        holders[3].setActive(true)
                    }
                    BelreRexCombination.STRAIGHTFLUSH -> {
                        holders[4].setActive(true)
                    }
                    else -> {}
                }
            }
        }
    }
}
