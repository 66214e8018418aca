/*
 * Base for building card view states from cards and for ordering those states by trump suit;
 * subclasses implement both, and compareSuits gives them the shared suit ordering.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import app.casino.cards.TableCard
import org.melvorix.core.data.models.cards.CardSuit

abstract class CardStateFactory<Card : TableCard, CardState : CardItem<Card>>(protected val context: Context, protected var backDrawable: Drawable?) {

    abstract fun createState(card: Card?) : CardState

    abstract fun sortByTrump(cards: List<CardState>, trumpSuit: CardSuit?)

    /**
     * Trump sorts above any other suit; with a null trump, or two non-trump suits, their enum
     * ordinal order decides.
     */
    protected fun compareSuits(suit1: CardSuit, suit2: CardSuit, trumpSuit: CardSuit?): Int {
        return when {
            suit1 == suit2 -> 0
            suit1 == trumpSuit -> 1
            suit2 == trumpSuit -> -1
            else -> suit1.ordinal - suit2.ordinal
        }
    }

}
