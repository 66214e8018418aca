/*
 * Shows one password requirement string in the item's title text, and exposes the item layout
 * through the companion so the adapter can return it.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.view.View
import kotlinx.android.synthetic.main.item_password_requirements_new.*
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class PasswordRequirementViewHolder(view: View) :
        BaseViewHolder<String>(view) {

    override fun bind(item: String) {
        titleTv.text = item
    }

    companion object {
        val layoutRes = R.layout.item_password_requirements_new
    }

}
