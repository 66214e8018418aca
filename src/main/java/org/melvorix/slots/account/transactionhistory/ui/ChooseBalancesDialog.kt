/*
 * Dialog that lists accounts so the user can pick one. show builds it, stores the list and
 * callback in plain fields, then displays it. A tap reports the account and closes the dialog.
 */
package org.melvorix.slots.account.transactionhistory.ui

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.recycler_view_fragment.*
import org.melvorix.games.R
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.base.dialog.BaseDialog
import org.melvorix.slots.common.SpacesRecyclerItemDecorationSmart

class ChooseBalancesDialog : BaseDialog() {

    private lateinit var callback: (AccountItem) -> Unit

    private var items: List<AccountItem> = emptyList()

    /**
     * These fields are not saved, so a system-recreated dialog has no items and closes here before
     * the unset callback could be reached.
     */
    override fun initViewsOnce() {
        if (items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.addItemDecoration(
            SpacesRecyclerItemDecorationSmart(
                R.dimen.padding_16,
                R.dimen.padding_20
            )
        )
        // The callback runs before dismissal, and the state-loss variant lets the close go through
        // even after the host has saved its state.
        recycler_view.adapter = ChooseBalancesAdapter(items) {
            callback(it)
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int = R.layout.recycler_view_fragment

    override fun getTitleRes(): Int = R.string.choose_score

    companion object {
        fun show(manager: FragmentManager, values: List<AccountItem>, callback: (AccountItem) -> Unit) {
            ChooseBalancesDialog().apply {
                this.items = values
                this.callback = callback
                show(manager, ChooseBalancesDialog::class.java.simpleName)
            }
        }
    }
}
