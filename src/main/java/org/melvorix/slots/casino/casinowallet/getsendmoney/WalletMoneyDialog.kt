/*
 * Shows a dialog for entering an amount to pay into or out of a balance, and submits it only after
 * SMS confirmation. The direction, balance id and product id are set through show. A positive
 * click checks that the amount is not empty and opens SmsSendDialogOld. That dialog's callback
 * runs submitPayment, which checks the amount again and calls sendMoney or getMoney on the
 * presenter. For pay-ins the balance is also loaded and shown with its currency. The presenter's
 * results appear in a MessageDialog with a close button.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney

import android.view.View
import androidx.fragment.app.FragmentManager
import arguments.BooleanArgument
import arguments.LongArgument
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.wallet_money_dialog.*
import kotlinx.android.synthetic.main.wallet_money_dialog.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.casino.base.model.CategoryCasinoGames as NavigationEnum
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.dialog.BaseSlotsDialog
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.WalletMoneyPresenter
import org.melvorix.slots.common.dialogs.MessageDialog
import com.garretia.utilities.MoneyFormatter
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher as AfterTextChangedWatcher
import org.melvorix.slots.casino.casinowallet.getsendmoney.views.WalletMoneyView

/**
 * The presenter reports back through onBalanceLoaded, onSuccessMoney and showError.
 */
class WalletMoneyDialog : BaseSlotsDialog(), WalletMoneyView {

    @InjectPresenter
    lateinit var presenter: WalletMoneyPresenter

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            payInOut: Boolean,
            balanceId: Long,
            productId: Long,
            dismissListener: () -> Unit
        ) {
            WalletMoneyDialog().apply {
                this.payInOut = payInOut
                this.balanceId = balanceId
                this.productId = productId
                this.dismissListener = dismissListener
            }.show(
                fragmentManager,
                WalletMoneyDialog::class.java.simpleName
            )
        }
    }

    /**
     * true selects the refill title, the balance row and sendMoney; false selects the pay-out
     * title and getMoney.
     */
    private var payInOut by BooleanArgument("pay_in_out")

    @Inject
    lateinit var presenterLazy: Lazy<WalletMoneyPresenter>

    /**
     * The argument key is "account_id", not the property name.
     */
    private var balanceId by LongArgument("account_id")
    private var productId by LongArgument("product_id")

    // Returns true and shows an error when the sum is empty
    private fun validateSum(): Boolean {
        // If the layout or its EditText is missing, toString of the null text gives "null", which
        // counts as non-empty.
        val sum = requireView().sum_text_layout?.editText?.text.toString()
        val isSumEmpty = sum.isEmpty()

        if (isSumEmpty) {
            requireView().sum_text_layout?.error = getString(R.string.pay_cannot_be_empty)
        }
        return isSumEmpty
    }

    private fun submitPayment() {
        // Checked again because this runs later from the SMS callback; the sum is read fresh at
        // that moment.
        if (validateSum()) return
        val sum = requireView().sum_text_layout?.editText?.text.toString()
        if (payInOut) {
            presenter.sendMoney(balanceId, productId, sum)
        } else {
            presenter.getMoney(balanceId, productId, sum)
        }
    }

    override fun initViews() {
        initPositiveButton(alert_dialog_right_button)
        initNegativeButton(alert_dialog_left_button)
        // Without an EditText, setup stops here, so the balance row visibility and the balance
        // load below are skipped as well.
        val editText = sum_text_layout.editText ?: return
        editText.addTextChangedListener(AfterTextChangedWatcher {
            // Keeps OK enabled only while the field has text; clearing it disables the button
            // again.
            positiveButton?.isEnabled = it.isNotEmpty()
        })

        requireView().balance_text_view.visibility = if (payInOut) View.VISIBLE else View.GONE
        // Only pay-ins show and load the balance.
        if (!payInOut) return
        presenter.loadBalance(balanceId)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun getPositiveButtonText(): String {
        return getString(R.string.ok)
    }

    override fun getCancelTextRes(): Int = R.string.cancel

    /**
     * The presenter supplies the amount and the symbol; the symbol also becomes the input prefix,
     * padded with three spaces.
     */
    override fun onBalanceLoaded(money: Double, currencySymbol: String) = with(requireView()) {
        balance_text_view.text = getString(
            R.string.balance_colon,
            MoneyFormatter.formatWithCurrency(money, currencySymbol)
        )
        sum_edit_text.setPrefix("   $currencySymbol")
    }

    override fun onPositiveClick() {
        if (validateSum())
            return
        // Opened on the activity's fragment manager; the payment is submitted only when that
        // dialog confirms the code and invokes this callback.
        SmsSendDialogOld.show(requireActivity().supportFragmentManager) { submitPayment() }
    }

    override fun getTitleRes(): Int {
        return if (payInOut) R.string.refill_account else R.string.pay_out_from_account
    }

    @ProvidePresenter
    fun providePresenter(): WalletMoneyPresenter {
        // Building the casino component and injecting this dialog fills presenterLazy, so this
        // must happen before presenterLazy.get().
        ApplicationLoader.instance.appComponent
            .let { DaggerCasinoComponent.builder().setAppModule(it.appModule()) }
            .setCasinoTypeModule(CasinoTypeModule(NavigationEnum.SLOTS_AND_LIVECASINO))
            .build()
            .injectWalletMoneyDialog(this)

        return presenterLazy.get()
    }

    override fun getLayoutResId(): Int = R.layout.wallet_money_dialog

    override fun showError(throwable: Throwable) {
        // Errors use the WRONG status image and are shown in this dialog's child fragment manager.
        val dialogType = MessageDialog.StatusImage.WRONG
        MessageDialog.newInstance(
            message = getErrorMessage(throwable),
            positiveButtonText = getString(R.string.close),
            statusImage = dialogType,
            buttonListener = { dialog?.dismiss() }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun onSuccessMoney(message: String) {
        // Success uses the DONE status image and shows the presenter's message.
        val dialogType = MessageDialog.StatusImage.DONE
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = dialogType,
            buttonListener = { dialog?.dismiss() }
        ).show(childFragmentManager, MessageDialog.tag)
    }
}
