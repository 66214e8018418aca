/*
 * Models one row of a multi-type recycler list by its kind alone: the kind picks the row layout
 * and alone decides equality and hash, so any two items of the same kind are equal.
 */
package com.drarorix.gamesui.features.daily.adapter

import com.drarorix.gamesui.R
import com.melvorix.viewcomponents.recycler.multiple.MultipleType

class DailyAdapterItem(private val type: Type) : MultipleType() {
    override val viewType: Int
        get() {
        // The layout resource id also serves as the view type that DailyTournamentAdapter switches
        // on to pick a holder.
        return when (type) {
            Type.TABLE_RESULT -> R.layout.daily_tournament_item_result_fg
            Type.PRIZE -> R.layout.daily_tournament_item_prize_fg
            Type.WINNERS -> R.layout.daily_tournament_item_winners_fg
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyAdapterItem) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "DailyAdapterItem(type=$type)"
    }

    enum class Type {
        TABLE_RESULT, PRIZE, WINNERS
    }

}
