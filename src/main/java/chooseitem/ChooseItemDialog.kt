/*
 * Shows a dialog that lists accounts for the user to pick one. The companion show method fills the
 * items and callback on a new instance before displaying it. On first resume the list is built,
 * and tapping a row hands that item to the callback and then closes the dialog.
 */
package chooseitem

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.GridSpacingDecoration
import app.history2.AccountItem
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog

class ChooseItemDialog : BaseAlertDialog() {
    /**
     * This list lives only in memory and is set by show. If it is still empty on first resume, the
     * dialog dismisses itself.
     */
    private var sipItems: List<AccountItem> = emptyList()

    /**
     * Must be assigned through show before any row can be clicked.
     */
    private lateinit var callback: (AccountItem) -> Unit

    override fun onFirstResume() {
        if (sipItems.isEmpty()) {
            // The state-loss-tolerant dismiss still works after the host's state has been saved.
            dismissAllowingStateLoss()
            return
        }

        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_16, R.dimen.padding_20))
            // Passes the chosen item on and closes the dialog
            adapter = ChooseItemAdapter(sipItems) {
                callback(it)
                dismissAllowingStateLoss()
            }
        }
    }

    override val titleRes: Int = R.string.change_account
    override val layoutRes: Int = R.layout.recycler_view_fragment

    companion object {
        fun show(
            manager: FragmentManager,
            values: List<AccountItem>,
            callback: (AccountItem) -> Unit
        ) {
            val dialog = ChooseItemDialog()
            dialog.sipItems = values
            dialog.callback = callback
            dialog.show(manager, ChooseItemDialog::class.java.simpleName)
        }
    }

    /**
     * Emptied in onDestroyView, so it never holds views across view re-creation.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
