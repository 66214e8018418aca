/*
 * A list adapter that shows each RouletteBet with the african_roulette_bet_holder layout. It
 * builds a RouletteMitaViaHolder for every view and passes on the close-click callback it was
 * given.
 */
package roulette

import android.view.View
import com.melvorix.torsaria.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import roulette4.RouletteBet

class RouletteBetAdapter(private val closeClickListener: ((RouletteBet) -> Unit)) :
    BaseListAdapter<RouletteBet>() {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.african_roulette_bet_holder
    }

    override fun createViewHolder(view: View): BaseViewHolder<RouletteBet> {
        return RouletteMitaViaHolder(view, closeClickListener)
    }
}
