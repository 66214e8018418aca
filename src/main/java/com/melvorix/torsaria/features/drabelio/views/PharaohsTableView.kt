package com.melvorix.torsaria.features.drabelio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvorix.torsaria.features.drabelio.model.PharaohsCardType

/**
 * The table of Pharaoh's Kingdom (pharaohs_table): the rows of cards the server lays out, one row
 * under the other. After a round the cards of the deciding type stay bright and the others dim.
 */
class PharaohsTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun showCards(cards: List<List<PharaohsCardType>>, winCard: PharaohsCardType) {
        removeAllViews()
        cards.forEach { row ->
            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER
            }
            row.forEach { card ->
                rowLayout.addView(
                    ImageView(context).apply {
                        setImageResource(card.getDrawableRes())
                        adjustViewBounds = true
                        alpha = if (card == winCard) 1f else DIMMED_ALPHA
                    },
                    LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                )
            }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun clear() {
        removeAllViews()
    }

    private companion object {
        const val DIMMED_ALPHA = 0.4f
    }
}
