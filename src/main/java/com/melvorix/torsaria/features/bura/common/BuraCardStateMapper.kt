/*
 * Turns Bura cards into view states and orders a hand of them. sort groups states by suit through
 * compareSuits with the trump suit, then ranks cards within a suit. createState gives a face-up
 * state for a card, or a face-down one built from the card-back drawable loaded in init when the
 * card is null. getInstance hands out one shared mapper held through a weak reference, so a new
 * one is built once the old one has been collected.
 */
package com.melvorix.torsaria.features.bura.common

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.bura.models.BuraCard
import com.melvorix.torsaria.features.bura.views.BuraCardState
import com.melvorix.torsaria.features.common.views.cards.BaseCardStateMapper
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import java.lang.ref.WeakReference
import java.util.Collections

class BuraCardStateMapper(context: Context): BaseCardStateMapper<BuraCard, BuraCardState>(context, null) {

    init {
        drawable = AppCompatResources.getDrawable(context, R.drawable.card_back)!!
    }

    override fun sort(list: MutableList<BuraCardState>?, trumpSuit: CardSuit?) {
        if(list != null && list.isNotEmpty()) {
            Collections.sort(list, object : Comparator<BuraCardState> {
                override fun compare(a: BuraCardState, b: BuraCardState): Int {
                    // A pair with a missing card counts as equal and keeps its place. The trump
                    // suit must be non-null once two real cards are compared.
                    if(a.card != null && b.card != null) {
                        val result =
                            compareSuits(a.card!!.cardSuit!!, b.card!!.cardSuit!!, trumpSuit!!)
                        if (result != 0) return result

                        // A ten outranks every card except an ace
                        if (a.card!!.cardValue == 10) {
                            if (b.card!!.cardValue == 14) return -1
                            if (b.card!!.cardValue == 10) return 0
                            return 1
                        }
                        if (b.card!!.cardValue == 10) {
                            if (a.card!!.cardValue != 14) return -1
                            return 1
                        }

                        return a.card!!.cardValue - b.card!!.cardValue
                    } else return 0
                }

            })
        }
    }

    override fun createState(card: BuraCard?): BuraCardState {
        return if(card != null) BuraCardState(context, card) else BuraCardState(context, drawable!!)
    }

    companion object {
        private var instanceRef: WeakReference<BuraCardStateMapper>? = null

        @Synchronized
        fun getInstance(context: Context): BuraCardStateMapper {
            // The context is used only when a new mapper is built. Later calls get the cached
            // mapper whatever context they pass.
            var instance = instanceRef?.get()
            if(instance == null) {
                instance = BuraCardStateMapper(context)
                instanceRef = WeakReference(instance)
            }

            return instance
        }
    }
}
