/*
 * Shows the user's active wallet and a list of inactive wallets, and the presenter fills both
 * through the WalletView methods. Tapping an inactive wallet opens a bottom sheet with two
 * actions. Activating asks for confirmation first and then has the presenter make that wallet
 * primary. Deleting goes straight to the presenter. The add button only asks the presenter for
 * available currencies, and the presenter also decides whether that button is visible.
 */
package org.melvorix.slots.wallet.ui

import android.view.View
import dagger.Lazy
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_wallet.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmDialog
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.extensions.formatId
import org.melvorix.slots.util.ToastUtils.showToastRes as showToast
import org.melvorix.slots.wallet.models.WalletBalanceInfo
import org.melvorix.slots.wallet.presenters.WalletPresenter
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.wallet.views.WalletView

class WalletFragment : BaseMoxyFragment(), WalletView {

    @Inject
    lateinit var presenterLazy: Lazy<WalletPresenter>

    @InjectPresenter
    lateinit var presenter: WalletPresenter

    private val adapter: WalletAdapter by lazy {
        // The lambda argument is a whole WalletBalanceInfo, despite its name, and it is passed on
        // unchanged to the bottom sheet.
        WalletAdapter { id -> showWalletDialog(id) }
    }

    @ProvidePresenter
    fun providePresenter(): WalletPresenter {
        // Injection has to run before presenterLazy is read, or the lateinit access throws.
        ForegroundComponentHelper.getComponent().injectWallet(this)
        return presenterLazy.get()
    }

    override fun getLayoutId() = R.layout.fragment_wallet

    override fun getTitleRes() = R.string.wallet_label

    override fun initViews() {
        super.initViews()

        add_wallet_button.setOnClickListener { onAddWalletClick(it) }
    }

    override fun availableCurrenciesAccounts(isVisible: Boolean) {
        add_wallet_button.setVisibleOrGone(isVisible)
    }

    private fun onAddWalletClick(view: View) {
        // No dialog opens here. The presenter reports the result back through the view methods,
        // such as showMessage.
        presenter.loadAvailableCurrencies()
    }

    override fun showActiveWallet(balance: WalletBalanceInfo) {
        wallet_active_wallet_title.text = balance.balanceInfo.displayName
        // The id is turned into a string first and then passed through formatId for display.
        wallet_active_wallet_id.text = formatId("${balance.balanceInfo.id}")
        wallet_active_balance.text = "${balance.balanceInfo.money}"
        wallet_active_balance_currency_symbol.text = balance.currencySymbol
    }

    override fun showMessage() {
        showToast(requireContext(), R.string.cant_add_wallet_message)
    }

    override fun showInactiveWallets(balances: List<WalletBalanceInfo>) {
        // With an empty list the card is hidden, but the adapter still receives the empty list
        // below.
        wallet_inactive_wallet_card.setVisibleOrGone(balances.isNotEmpty())

        // The adapter is attached only once, and later updates only replace its items.
        if (inactive_wallets_recycler_view.adapter == null)
            inactive_wallets_recycler_view.adapter = adapter

        adapter.setItems(balances)
    }

    // wallet dialog start
    private fun showWalletDialog(balance: WalletBalanceInfo) {
        // The delete action is bound straight to the presenter, so this screen shows no
        // confirmation before deleting.
        WalletBottomDialog.newInstance(
            balance,
            { id -> showActivateWalletDialog(id) },
            presenter::deleteWallet
        ).show(requireFragmentManager(), WalletBottomDialog.tag)
    }

    private fun showActivateWalletDialog(balance: WalletBalanceInfo) {
        ConfirmDialog.newInstance(
            getString(R.string.activate_wallet_title),
            getString(R.string.activate_wallet_message),
            getString(R.string.activate_label),
            getString(R.string.cancel_label)
        ) { dialog, result ->
            when (result) {
                // Only a positive answer activates the wallet; any other result just closes the
                // dialog.
                ConfirmDialog.Result.POSITIVE -> presenter.makeWalletPrimary(balance)
                else -> dialog.dismiss()
            }
        }.show(requireFragmentManager(), ConfirmDialog.TAG)
    }
    // wallet dialog end

    companion object {
        val TAG = WalletFragment::class.java.simpleName
    }
}
