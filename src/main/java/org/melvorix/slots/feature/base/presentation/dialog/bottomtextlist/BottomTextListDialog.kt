/*
 * Bottom sheet that lists items as text rows and reports the one the user taps. It has to be built
 * through newInstance, which stores the items and callback and marks the sheet configured. When
 * content is ready it either dismisses itself or gives the recycler a vertical LinearLayoutManager
 * and a BottomTextListAdapter. A tap runs the callback first and then closes the sheet.
 */
package org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.recycler_view_dialog.*
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog

class BottomTextListDialog<T : BottomTextItem> : BaseBottomSheetMoxyDialog() {

    /**
     * Empty by default, so a sheet not built by newInstance has no callback to run.
     */
    private var itemClickListener: (T) -> Unit = {}

    private var configured = false

    override fun getLayoutId(): Int = R.layout.recycler_view_dialog

    private var items: List<T> = listOf()

    override fun onContentReady() {
        super.onContentReady()
        // A sheet recreated by the system has lost its items and callback, so close it.
        if (!configured) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            recycler_view.layoutManager = LinearLayoutManager(requireContext())
            recycler_view.adapter =
                BottomTextListAdapter(items) { item -> itemClickListener(item).also { dismissAllowingStateLoss() } }
        }

    }

    companion object {
        val TAG: String = BottomTextListDialog::class.java.simpleName

        /**
         * Fills in the items, the callback and the configured flag on one instance; a sheet made
         * with the plain constructor keeps configured false.
         */
        fun <T : BottomTextItem> newInstance(values: List<T>, callback: (T) -> Unit) =
            BottomTextListDialog<T>().apply {
                itemClickListener = callback
                items = values
                configured = true
            }
    }
}
