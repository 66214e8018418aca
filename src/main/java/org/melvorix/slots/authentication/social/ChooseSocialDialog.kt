/*
 * Dialog that lists social network ids and reports the one the user taps. It must be opened
 * through show, because show fills items and callback before the fragment is displayed.
 */
package org.melvorix.slots.authentication.social

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.dialog_social.*
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.BaseDialog

class ChooseSocialDialog : BaseDialog() {
    override fun getLayoutId() = R.layout.dialog_social

    override fun getTitleRes() = R.string.social_log_in_with

    private var items: List<Int> = emptyList()
    private lateinit var callback: (Int) -> Unit

    /**
     * An empty list, as in a dialog created without show, closes the dialog before the recycler is
     * set up. A tap calls callback first and then dismisses the dialog.
     */
    override fun onFirstResume() {
        if (items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = ChooseSocialAdapter(items) {
            callback(it)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(manager: FragmentManager, values: List<Int>, callback: (Int) -> Unit) {
            ChooseSocialDialog().apply {
                items = values
                this.callback = callback
            }.show(manager, ChooseSocialDialog::class.java.simpleName)
        }
    }
}
