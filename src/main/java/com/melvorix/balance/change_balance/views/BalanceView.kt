/*
 * Base for layout widgets that open ChangeBalanceDialog and receive the chosen balance back
 * through the FragmentManager result API. Subclasses supply the layout, the dialog text resource
 * and the balance type. setFragmentManager must be called, with the view already attached under a
 * lifecycle owner, before the dialog is shown or results are received. When a result arrives,
 * updateBalance runs first and then the listener set through setBalanceListener.
 */
package com.melvorix.balance.change_balance.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewTreeLifecycleOwner
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog

abstract class BalanceView(context: Context, attributeSet: AttributeSet)
    : LinearLayout(context, attributeSet) {

    abstract val dialogText: Int
    abstract val layoutRes: Int
    abstract val balanceType: BalanceType?
    private var balanceListener: ((balance: Balance) -> Unit) = {}
    /**
     * Passed to the dialog only when showBalanceDialog runs, so disableCancelable must be called
     * before that.
     */
    private var cancelable: Boolean = true

    private var fragmentManager: FragmentManager? = null

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
        subscribeToDialogResult()
    }

    var selectedBalance: Balance? = null

    /**
     * The listener is tied to the owner's lifecycle, so it is removed when that owner is
     * destroyed.
     */
    private fun subscribeToDialogResult() {
        // If ViewTreeLifecycleOwner.get gives no owner, no listener is registered.
        val owner = ViewTreeLifecycleOwner.get(this) ?: return

        fragmentManager?.setFragmentResultListener(
            REQUEST_CHANGE_BALANCE_DIALOG_KEY,
            owner,
        ) { key, result -> onDialogResult(key, result) }
    }

    private fun onDialogResult(key: String, result: Bundle) {
        if (key != REQUEST_CHANGE_BALANCE_DIALOG_KEY) return

        // The result must hold a Serializable Balance under the item key; anything else is
        // ignored.
        if (result.containsKey(RESULT_ON_ITEM_SELECTED_LISTENER_KEY)) {
            (result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY) as? Balance)
                ?.let { newBalance ->
                    updateBalance(newBalance)
                    // Runs after updateBalance, so a subclass has already refreshed its own
                    // display when the listener is called.
                    balanceListener.invoke(newBalance)
                }
        }
    }

    protected open fun inflateLayout() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // Inflated with no parent and added as this layout's child; layoutRes must be ready by the
        // time onFinishInflate runs.
        addView(inflater?.inflate(layoutRes, null))
    }

    fun showBalanceDialog(callFromGameActivity: Boolean = false) {
        val partText = context.getString(dialogText)
        // With no fragment manager, no dialog is shown.
        // With no balance type there is nothing to choose from, so no dialog either.
        val type = balanceType ?: return
        fragmentManager?.let { fm ->
            ChangeBalanceDialog.show(
                type,
                partText,
                requestKey = REQUEST_CHANGE_BALANCE_DIALOG_KEY,
                fragmentManager = fm,
                cancelable = cancelable,
                callFromGameActivity = callFromGameActivity
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs only when the view is built from XML, since onFinishInflate is part of XML
        // inflation.
        inflateLayout()
    }

    fun disableCancelable() {
        cancelable = false
    }

    fun setBalanceListener(balanceListener: ((balance: Balance) -> Unit)) {
        this.balanceListener = balanceListener
    }

    open fun updateBalance(newBalance: Balance) {
        selectedBalance = newBalance
    }

    companion object {
        const val REQUEST_CHANGE_BALANCE_DIALOG_KEY: String = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"
        const val RESULT_ON_ITEM_SELECTED_LISTENER_KEY: String = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"
    }
}
