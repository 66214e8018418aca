package org.melvorix.slots.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.annotation.LayoutRes

/**
 * The slots' alert dialog under the names its dialogs use: layout, OK and cancel texts and the
 * positive click go to the members of BaseDialog, and the dialog's own buttons are handed in from
 * initViews, which runs once the content view exists.
 */
abstract class BaseSlotsDialog : BaseDialog() {

    @LayoutRes
    protected open fun getLayoutResId(): Int = 0
    protected open fun getOkTextRes(): Int = 0
    protected open fun getCancelTextRes(): Int = 0
    protected open fun onPositiveClick() {}
    protected open fun initViews() {}

    override fun getLayoutId(): Int = getLayoutResId()
    override fun getPositiveButtonTextRes(): Int = getOkTextRes()
    override fun getNegativeButtonTextRes(): Int = getCancelTextRes()
    override fun onPositiveButtonClick() = onPositiveClick()
    override fun onNegativeButtonClick() = dismiss()

    fun initPositiveButton(button: Button) {
        positiveButton = button
    }

    fun initNegativeButton(button: Button) {
        negativeButton = button
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initViews()
        return dialog
    }
}
