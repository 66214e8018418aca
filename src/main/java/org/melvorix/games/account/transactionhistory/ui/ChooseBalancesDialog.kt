/*
 * Shows a dialog that lists AccountItem balances and reports the chosen one through a callback.
 * show creates the dialog, sets its items and callback directly on the instance, then shows it
 * tagged with the class name. onFirstResume either closes an empty dialog or builds the list, and
 * a row click calls the callback and then dismisses the dialog.
 */
package org.melvorix.games.account.transactionhistory.ui

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.recycler_view_fragment.*
import org.melvorix.games.R
import org.melvorix.games.account.transactionhistory.AccountItem
import org.melvorix.slots.base.dialog.BaseDialog
import org.melvorix.slots.common.SpacesRecyclerItemDecorationSmart

class ChooseBalancesDialog : BaseDialog() {

    private var items: List<AccountItem> = listOf()
    /**
     * show assigns this before showing the dialog, so it is set by the time a row click reads it;
     * reading a lateinit property before assignment throws.
     */
    private lateinit var callback: (AccountItem) -> Unit

    override fun getLayoutId(): Int = R.layout.recycler_view_fragment

    override fun getTitleRes(): Int = R.string.choose_score

    override fun onFirstResume() {
        if (items.isEmpty()) dismissAllowingStateLoss()
        else {
            recycler_view.layoutManager = LinearLayoutManager(activity)
            recycler_view.addItemDecoration(
                SpacesRecyclerItemDecorationSmart(
                    R.dimen.padding_16,
                    R.dimen.padding_20
                )
            )
            recycler_view.adapter = ChooseBalancesAdapter(items) {
                callback(it)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            values: List<AccountItem>,
            callback: (AccountItem) -> Unit
        ) {
            val dialog = ChooseBalancesDialog()
            dialog.items = values
            dialog.callback = callback
            dialog.show(manager, ChooseBalancesDialog::class.java.simpleName)
        }
    }
}
