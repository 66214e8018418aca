/*
 * Runs the wallet screen, which the presenter fills through WalletView callbacks. The active
 * wallet's name, formatted id, balance and currency symbol go into text views, and inactive
 * wallets go into a list whose card is hidden when the list is empty. Tapping an inactive wallet
 * opens a bottom dialog; its activate action asks for confirmation first, and its delete action
 * goes straight to presenter.deleteWallet. The add button starts a currency load. Injection in
 * onPreCreate supplies the factory for providePresenter, and views come from a cache cleared in
 * onDestroyView.
 */
package org.melvorix.slots.feature.wallet.presentation.fragments

import app.wallet.adapters.WalletAdapter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.ui.ids.ViewIds
import javax.inject.Inject
import wallet2.WalletBalance
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.wallet.presentation.dialogs.WalletBottomDialog
import org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.extensions.formatId as format
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.slots.feature.wallet.presentation.WalletView

class WalletFragment : BaseToolbarFragment(), WalletView {
    /**
     * Holds views from the current hierarchy only; onDestroyView empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @InjectPresenter
    lateinit var presenter: WalletPresenter

    @Inject
    lateinit var walletPresenterFactory: DiComponent.WalletPresenterInjector

    override val layoutResId: Int get() = R.layout.fragment_wallet
    override val actionBarTitleRes: Int get() = R.string.wallet_label
    override fun onBackClicked() {
        presenter.onBackClicked()
    }
    override val toolbar: Toolbar? get() = findViewCached(ViewIds.toolbar_wallet) as Toolbar?

    override fun setAddWalletVisible(isVisible: Boolean) {
        (findViewCached(ViewIds.add_wallet_button) as FloatingActionButton).setVisibleOrGone(isVisible)
    }

    /**
     * Lazy and owned by the fragment, so one adapter lasts through view recreation; a row tap
     * opens showWalletDialog.
     */
    private val balanceAdapter: WalletAdapter by lazy {
        WalletAdapter(this::showWalletDialog)
    }

    companion object {
        private val TAG = WalletFragment::class.java.simpleName
    }

    // Looks a view up in the fragment's root once and keeps it until the cache is cleared.
    fun findViewCached(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * The id goes through format as a string, and money is shown with plain toString.
     */
    override fun showActiveWallet(balance: WalletBalance) {
        (findViewCached(ViewIds.wallet_active_wallet_title) as TextView).text = balance.balanceInfo.name
        (findViewCached(ViewIds.wallet_active_wallet_id) as TextView).text =
            format(balance.balanceInfo.id.toString())
        (findViewCached(ViewIds.wallet_active_balance) as TextView).text =
            balance.balanceInfo.money.toString()
        (findViewCached(ViewIds.wallet_active_balance_currency_symbol) as TextView).text =
            balance.currencySymbol
    }

    /**
     * For example, an empty list hides the card, but the adapter still gets the empty list, so no
     * old rows remain.
     */
    override fun showInactiveWallets(balances: List<WalletBalance>) {
        (findViewCached(ViewIds.wallet_inactive_wallet_card) as MaterialCardView).setVisibleOrGone(balances.isNotEmpty())

        (findViewCached(ViewIds.inactive_wallets_recycler_view) as RecyclerView).apply {
            // A recreated view brings a new RecyclerView with no adapter; this attaches the same
            // lazy adapter once to each such view.
            if (adapter == null)
                adapter = balanceAdapter
        }
        balanceAdapter.setItems(balances)
    }

    /**
     * Message from a string resource; the presenter decides when to call it.
     */
    override fun showCantAddWalletMessage() {
        ToastUtils.showToastRes(requireContext(), R.string.cant_add_wallet_message)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        (findViewCached(ViewIds.add_wallet_button) as FloatingActionButton)
            .setOnClickListener(::onAddWalletClick)
    }

    /**
     * Fills walletPresenterFactory, which providePresenter needs, so this must run first.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .diComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectWalletFragment(this)
    }

    /**
     * The click only starts loading currencies; what follows is up to the presenter.
     */
    private fun onAddWalletClick(v: View) {
        presenter.loadAvailableCurrencies()
    }

    /**
     * Confirms before activating the wallet.
     */
    private fun showActivateWalletDialog(balance: WalletBalance) {
        CustomAlertDialog
            .newInstance(
                getString(R.string.activate_wallet_title),
                getString(R.string.activate_wallet_message),
                getString(R.string.activate_label),
                getString(R.string.cancel_label)
            ) { dialog, action ->
                when (action) {
                    // Only the positive button activates the wallet, and this branch does not call
                    // dismiss; every other action just dismisses the dialog.
                    CustomAlertDialog.DialogButton.POSITIVE -> presenter.setActiveWallet(balance)
                    else -> dialog.dismiss()
                }
            }
            .show(requireFragmentManager(), CustomAlertDialog.TAG)
    }

    /**
     * Passes the wallet together with an activate callback, which goes through the confirmation
     * dialog, and a delete callback, which calls the presenter directly.
     */
    private fun showWalletDialog(balance: WalletBalance) {
        WalletBottomDialog
            .newInstance(
                balance,
                ::showActivateWalletDialog,
                presenter::deleteWallet
            )
            .show(requireFragmentManager(), WalletBottomDialog.TAG)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * Used by the generated binder; the router comes from findRouter.
     */
    @ProvidePresenter
    fun providePresenter(): WalletPresenter {
        return walletPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Clears the cache after the base teardown so stale views are not reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
