/*
 * Shows a list of ReturnValue items and reports the one the user picks. show() creates the dialog
 * and fills its title, values and callbacks into fields before showing it. onViewsReady then puts
 * the values in a recycler view. Tapping a row passes that item to callback and dismisses the
 * dialog, while the negative button runs cancelCallback and dismisses it.
 */
package com.melvorix.viewcomponents

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.moxy.dialogs.IntellijDialog
import com.melvorix.viewcomponents.view.ReturnValue
import com.melvorix.viewcomponents.view.ReturnValueAdapter
import kotlinx.android.synthetic.main.dialog_return_value_layout.view.*

class ReturnValueDialog<T : ReturnValue> : IntellijDialog() {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_return_value_layout
    override fun getNegativeButtonRes(): Int = R.string.cancel
    // Returns no title here; configureBuilder sets one from titleRes instead.
    @StringRes override fun getTitleRes(): Int = 0

    private var titleRes: Int = 0
    private var values: List<T>? = null
    private var callback: ((T) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    override fun configureBuilder(builder: AlertDialog.Builder) {
        if (titleRes == 0) return
        builder.setTitle(titleRes)
    }

    override fun onViewsReady() {
        // Only show() sets values, so an instance built any other way has no values and closes at
        // once.
        if (values == null) {
            dismissAllowingStateLoss()
        } else {
            view!!.recycler_view.layoutManager = LinearLayoutManager(activity)
            view!!.recycler_view.adapter = ReturnValueAdapter(values ?: emptyList()) {
                // A row with no item closes the dialog without calling back.
                // The rows are the values given to show(), so each is a T.
                @Suppress("UNCHECKED_CAST")
                val item = it as T?
                if (item != null) callback?.invoke(item)
                dismissAllowingStateLoss()
            }
        }

    }

    // The cancel callback defaults to an empty lambda when show() is called without one.
    override fun onNegativeClicked() {
        cancelCallback?.invoke()
        dismissAllowingStateLoss()
    }

    companion object {
        fun <T : ReturnValue> show(manager: FragmentManager,
                                   @StringRes titleRes: Int,
                                   values: List<T>,
                                   callback: (T) -> Unit,
                                   cancelCallbackClick: () -> Unit = {}) {
            val dialog = ReturnValueDialog<T>()
            dialog.titleRes = titleRes
           dialog.values = values
            dialog.callback = callback
            dialog.cancelCallback = cancelCallbackClick
            // Back presses and outside touches do not close the dialog, so the negative button is
            // the way to reach cancelCallback.
            dialog.isCancelable = false
            dialog.show(manager, ReturnValueDialog::class.java.simpleName)
        }
    }
}
