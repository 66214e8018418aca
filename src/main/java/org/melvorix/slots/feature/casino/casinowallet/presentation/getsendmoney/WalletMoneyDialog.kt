/*
 * Shows a dialog that moves an amount into or out of an account. The payInOut flag picks the
 * title, decides whether the balance row is shown and loaded, and selects the presenter's
 * sendMoney or getMoney. The companion show sets the arguments before the dialog is displayed.
 * onPrepareResume wires the buttons from cached views and enables the positive button only while
 * the sum has text. A positive click runs the sum check and defers submission to a callback that
 * checks again. Results return through showResult, showMessage and showError, and closing either
 * message dialog also dismisses this one.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentLongArgument
import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import dagger.Lazy
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import casino.games.GameCategory
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.WalletMoneyPresenter
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import org.melvorix.ui_common.viewcomponents.views.PrefixEditText
import tallevex.ZenlarelBonusView

class WalletMoneyDialog : BaseAlertDialog(), ZenlarelBonusView {

    /**
     * Filled by injectWalletMoney inside createPresenter and read only there.
     */
    @Inject
    lateinit var presenterLazy: Lazy<WalletMoneyPresenter>

    @InjectPresenter
    lateinit var presenter: WalletMoneyPresenter

    /**
     * Both properties are set by the companion show before the dialog is displayed. When true, the
     * dialog uses the refill title, shows and loads the balance, and submits through sendMoney.
     */
    private var payInOut by FragmentBooleanArgument("pay_in_out")
    private var balanceId by FragmentLongArgument("account_id")
    private var productId by FragmentLongArgument("product_id")

    /**
     * Returns a cached view when one exists. Otherwise it searches the current root view and
     * caches only non-null hits. It returns null before the view exists or after it is destroyed.
     */
    fun findCachedView(parentId: Int): View? {
        var childView = viewCache[parentId]
        if (childView != null) return childView

        val view = view ?: return null
        childView = view.findViewById(parentId)

        if (childView != null) {
            viewCache[parentId] = childView
        }

        return childView
    }

    override fun clearViews() {
        viewCache.clear()
    }

    /**
     * Clearing the cache after the view is destroyed stops findCachedView from returning views of
     * a discarded hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    override val layoutRes: Int get() = R.layout.wallet_money_dialog

    override val titleRes: Int get() =
        if (payInOut) R.string.refill_account
        else R.string.pay_out_from_account

    override val positiveButtonText: String get() =
        getString(R.string.ok)

    override val negativeButtonTextRes: Int get() =
        R.string.cancel

    override fun onNegativeClick() {
        dialog?.dismiss()
    }

    /**
     * The casts to MaterialButton? let a missing button reach the setters as null.
     */
    override fun onPrepareResume() {
        setPositiveButton(findCachedView(ViewIds.alert_dialog_right_button) as MaterialButton?)
        setNegativeButton(findCachedView(ViewIds.alert_dialog_left_button) as MaterialButton?)

        // If the layout has no edit text, this returns early. The watcher, the balance row
        // visibility and the balance load are then all skipped.
        val suma = (findCachedView(ViewIds.sum_text_layout) as AppTextInputLayout).editText ?: return
        // For example, typing "5" enables the positive button, and deleting it disables the button
        // again.
        suma.addTextChangedListener(DoAfterTextChangeWatcher { editable ->
            getPositiveButton()?.isEnabled = editable.isNotEmpty()
        })

        requireView().findViewById<TextView>(ViewIds.balance_text_view).isVisible = payInOut
        if (payInOut) {
            presenter.loadBalance(balanceId)
        }
    }

    /**
     * An empty sum only shows the field error, and no further dialog opens.
     */
    override fun onPositiveClick() {
        if (checkSumEmpty()) return

        // The transfer is submitted only after the SMS confirmation dialog completes.
        SmsSendDialogOld.show(requireActivity().supportFragmentManager) {
            submitTransfer()
        }
    }

    /**
     * Returns true for an empty sum and marks the input layout with an error. A non-empty sum
     * leaves the error as it is.
     */
    private fun checkSumEmpty(): Boolean {
        val sum = requireView().findViewById<AppTextInputLayout>(ViewIds.sum_text_layout).editText?.text.toString()
        val empty = sum.isEmpty()

        if (empty) {
            requireView().findViewById<AppTextInputLayout>(ViewIds.sum_text_layout)
                .error = getString(R.string.pay_cannot_be_empty)
        }
        return empty
    }

    /**
     * The check repeats because this runs later, from the callback, and the field may have changed
     * by then.
     */
    private fun submitTransfer() {
        if (checkSumEmpty()) return

        // The amount goes to the presenter as raw text and is not parsed here.
        val sum = requireView().findViewById<AppTextInputLayout>(ViewIds.sum_text_layout).editText?.text.toString()

        if (payInOut)
            presenter.sendMoney(balanceId, productId, sum)
        else presenter.getMoney(balanceId, productId, sum)

    }

    /**
     * The presenter calls this only after the balance and currency load. The symbol also becomes
     * the field prefix with three leading spaces, so "$" shows as "   $".
     */
    override fun showResult(balance: Double, currencySymbol: String) {
        requireView().findViewById<TextView>(ViewIds.balance_text_view).text =
                getString(
                    R.string.balance_colon,
                    MoneyFormatter.formatWithCurrency(balance, currencySymbol)
                )
        requireView().findViewById<PrefixEditText>(ViewIds.sum_edit_text).setPrefix("   $currencySymbol")
    }

    /**
     * Closing this message also dismisses the transfer dialog through dismissListener.
     */
    override fun showError(error: Throwable) {
        MessageDialog.create(
            null,
            getErrorMessage(error),
            getString(R.string.close),
            statusImage = MessageDialog.StatusImage.WRONG,
            dismissListener = { dialog?.dismiss() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Receives the text the presenter takes from MoneyResult.message after a transfer succeeds.
     */
    override fun showMessage(message: String) {
        MessageDialog.create(
            null,
            message,
            getString(R.string.close),
            statusImage = MessageDialog.StatusImage.DONE,
            dismissListener = { dialog?.dismiss() }
        ).show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Injection must run before presenterLazy.get(). Without it the lateinit field would throw
     * UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun createPresenter(): WalletMoneyPresenter {
        CasinoComponentFactory.builder()
                .setAppComponent(ApplicationLoader.instance.appComponent)
                .setCasinoModule(SearchParams(GameCategory.SLOTS_AND_LIVECASINO))
                .build()
                .injectWalletMoney(this)
        return presenterLazy.get()
    }

    companion object {

        /**
         * The dismiss action is registered before show. The simple class name serves as the
         * fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            payInOut: Boolean,
            accountId: Long,
            productId: Long,
            dismissListener: () -> Unit
        ) {
            val transferDialog = WalletMoneyDialog()
            transferDialog.payInOut = payInOut
            transferDialog.balanceId = accountId
            transferDialog.productId = productId
            transferDialog.setOnDismissAction(dismissListener)
            transferDialog.show(fragmentManager, WalletMoneyDialog::class.java.simpleName)
        }
    }

    /**
     * Maps view ids to views. Only non-null views are stored, even though the value type allows
     * null.
     */
    private var viewCache = mutableMapOf<Int, View?>()
}
