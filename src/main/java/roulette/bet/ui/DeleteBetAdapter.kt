/*
 * Adapter whose rows each get a DeleteMitaViaHolder carrying the same delete callback. Every
 * position uses that holder's single layout.
 */
package roulette.bet.ui

import android.view.View
import models.AfricanRouletteBet
import org.melvorix.ui_common.viewcomponents.recycler.BaseSimpleListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.SimpleViewHolder

class DeleteBetAdapter(private val onDeleteBetClickListener: (AfricanRouletteBet) -> Unit) : BaseSimpleListAdapter<AfricanRouletteBet>() {
    override fun createViewHolder(view: View): SimpleViewHolder<AfricanRouletteBet> {
        return DeleteMitaViaHolder(view, onDeleteBetClickListener)
    }

    override fun getItemLayoutId(position: Int): Int {
        return DeleteMitaViaHolder.getLayoutRes()
    }
}
