/*
 * Binds RuleModel items into view_rules rows through RuleItemViewHolder, and hands each holder the
 * image loader and the callback that receives a rule id.
 */
package org.melvorix.slots.feature.rules.presentation

import android.view.View
import app.content.RuleModel
import app.factory.user.ImageLoader
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class RulesAdapter(
    private val imageManager: ImageLoader,
    private var navigateToInnerRules: (ruleId: String) -> Unit = {}
) : BaseListAdapter<RuleModel>() {

    override fun createViewHolder(view: View): BaseViewHolder<RuleModel> =
        RuleItemViewHolder(view, imageManager, navigateToInnerRules)

    override fun getItemLayoutId(position: Int) =
        R.layout.view_rules
}
