package com.melvorix.torsaria.features.yahtzee.views

import android.view.View
import android.widget.TextView

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.yahtzee.models.YahtzeeCombination
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

/**
 * Each item pairs a combination with the dice values drawn as its example.
 */
class YahtzeeCoeffsAdapter : BaseSingleItemRecyclerAdapter<Pair<YahtzeeCombination, List<Int>>>() {
    override fun createItemViewHolder(view: View): BaseViewHolder<Pair<YahtzeeCombination, List<Int>>> {
        return CombinationViewHolder(
            view
        )
    }

    override fun getItemLayoutRes(position: Int) = R.layout.item_yahtzee_coeff

    class CombinationViewHolder(itemView: View) :
        BaseViewHolder<Pair<YahtzeeCombination, List<Int>>>(itemView) {
        override fun bindData(item: Pair<YahtzeeCombination, List<Int>>) {
            // The dice values are only passed to the view and are not checked against the
            // combination here.
            val (combination, diceValues) = item
            itemView.findViewById<TextView>(R.id.tv_combination_name).text =
                combination.getCombinationName(itemView.context)
            // The coefficient is shown through toString with no number formatting.
            itemView.findViewById<TextView>(R.id.tv_coeff).text = combination.getCoefficient().toString()
            itemView.findViewById<YahtzeeDiceCombinationView>(R.id.dices_combination)
                .setCombination(diceValues)
        }
    }
}
