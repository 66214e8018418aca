/*
 * Recycler adapter for a list of Rule items with a single row type. Every row inflates
 * R.layout.view_prize and is bound by a PrisesViewHolder, which shares the adapter's
 * RulesImageManager for loading images.
 */
package org.melvorix.slots.prises

import android.view.View
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class PrisesAdapter(private val rulesImageManager: RulesImageManager) :
    BaseSingleItemRecyclerAdapter<Rule>() {

    override fun getItemLayoutRes(viewType: Int) = R.layout.view_prize

    override fun createItemViewHolder(view: View): BaseViewHolder<Rule> = PrisesViewHolder(view, rulesImageManager)

}
