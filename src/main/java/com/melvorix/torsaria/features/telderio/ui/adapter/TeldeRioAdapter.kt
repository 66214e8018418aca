/*
 * Binds a list of TeldeRioBet items to rows inflated from the african_roulette_bet_holder layout,
 * each row handled by a TeldeRioHolder that shares the adapter's close callback.
 */
package com.melvorix.torsaria.features.telderio.ui.adapter

import android.view.View
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.telderio.model.TeldeRioBet
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter

class TeldeRioAdapter(private val closeClickListener: (TeldeRioBet) -> Unit) : BaseSingleItemRecyclerAdapter<TeldeRioBet>() {

    override fun createItemViewHolder(view: View) = TeldeRioHolder(view, closeClickListener)

    override fun getItemLayoutRes(viewType: Int) = R.layout.african_roulette_bet_holder
}
