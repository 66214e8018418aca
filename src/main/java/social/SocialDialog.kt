/*
 * Shows a dialog listing social network codes. The caller passes the codes and a callback through
 * show, and SocialItemsAdapter renders them. A tap on a row hands its code to the callback and
 * then closes the dialog.
 */
package social

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.dialog_social.view.recycler
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog

class SocialDialog : BaseAlertDialog() {

    /**
     * Set only by show. If the dialog is created without show, items stays empty and
     * onPrepareResume dismisses the dialog before callback is ever read.
     */
    private lateinit var callback: (Int) -> Unit
    private var items = listOf<Int>()

    override fun onPrepareResume() {

        if (items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        view!!.recycler.layoutManager = LinearLayoutManager(activity)
        view!!.recycler.adapter = SocialItemsAdapter(items) {
            callback(it)
            dismissAllowingStateLoss()
        }
    }

    @StringRes
    override val titleRes: Int = R.string.social_log_in_with

    override val layoutRes: Int
        get() = R.layout.dialog_social

    companion object {

        fun show(
            manager: FragmentManager,
            values: List<Int>,
            callback: (Int) -> Unit
        ) {
            SocialDialog().apply {
                items = values
                this.callback = callback
            }.show(manager, SocialDialog::class.java.simpleName)
        }
    }
}
