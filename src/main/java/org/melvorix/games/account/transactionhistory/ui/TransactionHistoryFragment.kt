/*
 * Shows the transaction history screen as the Moxy view of BradaRaPresenter. The presenter is
 * built inside providePresenter, which injects this fragment first and then takes the presenter
 * from the dagger Lazy. Scrolling near the list's end requests the next page, tapping the wallet
 * container asks for the balances dialog, and the button requests a refresh load. The presenter
 * sends back items, button visibility and the current account through the view methods.
 */
package org.melvorix.games.account.transactionhistory.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.games.ForegroundComponentHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_transaction_history.*
import com.melvorix.onexuser.data.models.common.BradaRaResponse.Value as HistoryItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.games.account.transactionhistory.AccountItem
import org.melvorix.games.account.transactionhistory.BradaRaPresenter
import org.melvorix.games.account.transactionhistory.BradaRaView
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.account.transactionhistory.ui.ChooseBalancesDialog as BalanceDialog
import org.melvorix.games.account.transactionhistory.ui.HistoryAdapter

class TransactionHistoryFragment : BaseMoxyFragment(), BradaRaView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<BradaRaPresenter>

    @InjectPresenter
    lateinit var presenter: BradaRaPresenter

    @ProvidePresenter
    fun providePresenter(): BradaRaPresenter {
        // This must run before presenterLazy.get(), because this class sets presenterLazy nowhere
        // else.
        ForegroundComponentHelper.getComponent().injectTransactionHistory(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_history
    override fun getTitleRes(): Int = R.string.transactions_history

    override fun initViews() {
        super.initViews()

        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val last = lm.findLastVisibleItemPosition()
                // With 30 items and a threshold of 11, loading starts once position 18 is visible
                // (30 - 1 - 11). With no items the bound is -12, so any scroll passes. The check
                // runs on every scroll event in that zone, and the presenter's endReached flag
                // ends it.
                if (last >= (recyclerView.adapter?.itemCount ?: 0) - 1 - PAGINATION_THRESHOLD) {
                    this@TransactionHistoryFragment.presenter.loadHistory()
                }
            }
        })
        recycler_view.adapter = HistoryAdapter()
        transaction_container.setOnClickListener {
            // The default arguments show no progress and open the balances dialog with the result.
            presenter.loadWallets()
        }
        download_all_history_btn.setOnClickListener {
            // Refresh sends 1 to the interactor, but the presenter ignores it once endReached is
            // set.
            presenter.loadHistory(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun openBalancesDialog(balances: List<AccountItem>) {
        // The chosen account goes to updateHistory, which resets paging for that wallet.
        val fm = fragmentManager ?: return
        BalanceDialog.show(fm, balances, presenter::updateHistory)
    }

    override fun updateItems(list: List<HistoryItem>) {
        empty_history_block.setVisibleOrGone(list.isEmpty())
        (recycler_view.adapter as? HistoryAdapter)?.setItems(list)
    }

    override fun showButton(visible: Boolean) {
        download_all_history_btn.setVisibleOrGone(visible)
    }

    override fun setCurrentScore(score: AccountItem) {
        // An account without balanceInfo leaves the previous wallet name and sum on screen.
        val category = score.balanceInfo ?: return
        type_wallet.text = category.displayName
        // When there is no currencySymbol, the text has a space before the closing parenthesis.
        sum_balance.text = " (${category.money} ${score.currencySymbol ?: ""}) "
    }

    companion object {
        // How many items before the end of the list the next page is requested.
        private const val PAGINATION_THRESHOLD = 11
    }

}
