/*
 * Adapter for a list of strings that reports the same requirement item layout for every position
 * and wraps each created view in a PasswordRequirementViewHolder.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.view.View
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PasswordRequirementsAdapter : BaseListAdapter<String>() {

    override fun getItemLayoutId(position: Int) = PasswordRequirementViewHolder.layoutRes

    override fun createViewHolder(view: View): BaseViewHolder<String> = PasswordRequirementViewHolder(view)
}
