/*
 * Shows a list of account ids in which a tap makes that account the single selected one and
 * reports it to the caller. The adapter and each holder share one list of CheckableAccountId, so a
 * holder can clear a selection that another row set. Binding reads the checked flag to show the
 * tick and tint the profile icon. Tapping only changes the flags and calls itemClick, so the
 * visible rows change only on their next bind.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import android.graphics.PorterDuff
import android.view.View

import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.utils.setVisibleOrGone

import kotlinx.android.synthetic.main.view_empty_account_id.*

import org.melvorix.games.R
import org.melvorix.slots.util.ColorUtils

/**
 * accountsList must be the same list given to the base adapter, because holders clear selections
 * in it by reference.
 */
class EmptyAccountsAdapter(
    private val accountsList: List<CheckableAccountId>,
    private val itemClick: (CheckableAccountId) -> Unit
) : BaseSingleItemRecyclerAdapter<CheckableAccountId>(accountsList) {
    override fun getItemLayoutRes(position: Int): Int = R.layout.view_empty_account_id

    override fun createItemViewHolder(view: View): BaseViewHolder<CheckableAccountId> =
        EmptyAccountHolder(
            itemView = view,
            accountsList = accountsList,
            itemClick
        )

    class EmptyAccountHolder(
        itemView: View,
        private val accountsList: List<CheckableAccountId>,
        val itemClick: (CheckableAccountId) -> Unit
    ) :
        BaseViewHolder<CheckableAccountId>(itemView) {
        override fun bindData(item: CheckableAccountId) {
            // The tick shows only for the checked item; otherwise it is removed from the layout.
            iv_select_account.setVisibleOrGone(item.checked)

            // Checked rows tint the profile icon with the brand colour and the others with a
            // neutral one; SRC_IN keeps the icon's shape and replaces its colour.
            if (item.checked) {
                iv_profile.setColorFilter(
                    ColorUtils.getColor(itemView.context, R.color.brand_1),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                iv_profile.setColorFilter(
                    ColorUtils.getColor(itemView.context, R.color.base_600),
                    PorterDuff.Mode.SRC_IN
                )
            }


            tv_account_id.text = String.format(
                item.accountId.toString(),
                tv_account_id.context.getString(R.string.account_id)
            )
            // Only one account stays selected: clear the previous selection first
            itemView.setOnClickListener {
                // Only the first checked item is cleared, which is enough while at most one item
                // is checked at a time. Tapping the row that is already selected clears it and
                // sets it again, so it stays selected.
                accountsList.firstOrNull { it.checked }?.checked = false
                item.checked = true
                // Called after the flags change, so the callback sees the new selection.
                itemClick(item)
            }
        }

    }
}
