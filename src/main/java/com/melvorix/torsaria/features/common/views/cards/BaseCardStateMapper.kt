/*
 * Turns game cards into card states through RxJava's Func1 call, and gives subclasses a way to
 * sort a hand with a trump suit.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.twentyone.models.CardSuit
import rx.functions.Func1

/**
 * Generic cardstate mapper
 */
abstract class BaseCardStateMapper<Card : CasinoCard, CardState : BaseCardState<Card>>(protected val context: Context, protected var drawable: Drawable?) : Func1<Card, CardState> {

    abstract fun sort(playerCards: List<CardState>, trump: CardSuit)

    /**
     * A trump suit ranks above every other suit. Other pairs follow enum declaration order, for
     * example 1 when s1 is trump and s2 is not. A null trump gives plain ordinal order.
     */
    protected fun compareSuits(s1: CardSuit, s2: CardSuit, trump: CardSuit?): Int {
        if (s1 == s2) return 0
        if (s1 == trump) return 1
        if (s2 == trump) return -1
        return s1.ordinal - s2.ordinal
    }
}
