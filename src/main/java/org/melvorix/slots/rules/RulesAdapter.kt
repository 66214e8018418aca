/*
 * Supplies rule entries to a recycler list. Every row is inflated from the same view_rules layout
 * and bound by a TextViewRuleHolder that shares one image manager and one navigation callback.
 */
package org.melvorix.slots.rules

import android.view.View
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class RulesAdapter(
    private val imageManager: RulesImageManager,
    private var navigateToInnerRules: ((String) -> Unit) = {}
) : BaseSingleItemRecyclerAdapter<Rule>() {

    // Each holder captures the callback held at the time it is created, so a later reassignment of
    // navigateToInnerRules reaches only holders created afterwards.
    override fun createItemViewHolder(view: View): BaseViewHolder<Rule> =
        TextViewRuleHolder(view, imageManager, navigateToInnerRules)

    override fun getItemLayoutRes(position: Int) = R.layout.view_rules
}
