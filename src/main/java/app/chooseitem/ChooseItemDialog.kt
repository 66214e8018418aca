/*
 * Shows an alert dialog that lists account items in a vertical RecyclerView and returns the tapped
 * one to the caller. show() creates the dialog and sets its items and callback before showing it.
 * onFirstResume then wires up the list, or closes the dialog at once if there are no items.
 */
package app.chooseitem

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.games.factory.AccountItem
import decoration.GridSpacingDecoration
import kotlinx.android.synthetic.main.recycler_view_fragment.view.*
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog

class ChooseItemDialog : BaseAlertDialog() {

    private var items: List<AccountItem> = emptyList()
    /**
     * Set only in show(). Reading it before it is assigned throws, so the dialog must be opened
     * through show().
     */
    private lateinit var callback: ((AccountItem) -> Unit)

    override val titleRes: Int
        get() = R.string.choose_score

    override val layoutRes: Int
        get() = R.layout.recycler_view_fragment

    override fun onFirstResume() {
        // With no items there is nothing to pick, so the dialog closes instead of showing an empty
        // list.
        if (items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        view!!.recycler_view.layoutManager = LinearLayoutManager(activity)
        view!!.recycler_view.addItemDecoration(GridSpacingDecoration(R.dimen.padding_16, R.dimen.padding_20))

        // Each tap first hands the item to the caller's callback and then closes the dialog.
        view!!.recycler_view.adapter = ChooseItemAdapter(items) {
            callback(it)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager,
            values: List<AccountItem>,
            callback: (AccountItem) -> Unit,
        ) {
            ChooseItemDialog()
                .apply {
                    items = values
                    this.callback = callback
                }
                .show(manager, ChooseItemDialog::class.java.simpleName)
        }
    }
}
