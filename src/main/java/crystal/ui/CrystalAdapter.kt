/*
 * Lists crystal win combos, inflating every row from the view holder's shared layout id and
 * binding it through CrystalViewHolder.
 */
package crystal.ui

import android.view.View
import crystal2.CrystalWinCombo
import org.melvorix.ui_common.viewcomponents.recycler.BaseSimpleListAdapter

class CrystalAdapter : BaseSimpleListAdapter<CrystalWinCombo>() {

    override fun getItemLayoutId(viewType: Int) = CrystalViewHolder.winLineCoeff

    override fun createViewHolder(view: View) = CrystalViewHolder(view)
}
