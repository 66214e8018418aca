/*
 * Shows a list of Yahtzee combinations, each row pairing a combination with a list of dice values.
 * The adapter uses the item_yahtzee_coeff layout for every position and creates a
 * CombinationViewHolder for each inflated row. The holder fills in the row's name, coefficient and
 * dice strip.
 */
package com.melvorix.torsaria.features.yahtzee.views

import android.content.Context
import android.view.View
import android.widget.TextView

import com.melvorix.torsaria.R
import yahtzee.YahtzeeCombination
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class YahtzeeCoeffsAdapter : BaseSingleItemRecyclerAdapter<Pair<YahtzeeCombination, List<Int>>>() {
    override fun createItemViewHolder(view: View): BaseViewHolder<Pair<YahtzeeCombination, List<Int>>> {
        return CombinationViewHolder(
            view
        )
    }

    override fun getItemLayoutRes(position: Int) = R.layout.item_yahtzee_coeff

    class CombinationViewHolder(itemView: View) :
        BaseViewHolder<Pair<YahtzeeCombination, List<Int>>>(itemView) {
        /**
         * The name is built from the enum constant's own name by getCombinationName below. The
         * coefficient is coeff printed as is, and the dice list goes unchanged to
         * YahtzeeDiceCombinationView. Views are looked up again on every bind.
         */
        override fun bindData(item: Pair<YahtzeeCombination, List<Int>>) {
            val (combination, diceValues) = item
            itemView.findViewById<TextView>(R.id.tv_combination_name).text =
                combination.getCombinationName(itemView.context)
            itemView.findViewById<TextView>(R.id.tv_coeff).text = combination.coeff.toString()
            itemView.findViewById<YahtzeeDiceCombinationView>(R.id.dices_combination)
                .setCombination(diceValues)
        }
    }
}

/**
 * The combination written out in words, e.g. FULL_HOUSE reads "Full house"; the same in every
 * language.
 */
private fun YahtzeeCombination.getCombinationName(context: Context): String =
    name.lowercase().replace('_', ' ').replaceFirstChar { it.titlecase() }
