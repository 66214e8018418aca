/*
 * Shows the account's transaction history and bonus history in one screen, with only one of the
 * two lists visible at a time, chosen by which update the presenter sends last. The presenter is
 * built by Moxy through providePresenter, which injects this fragment and then takes the presenter
 * from the injected Lazy. Scrolling near the end of the transaction list and tapping the download
 * button both ask the presenter for the next page. Leaving the screen resets the presenter on
 * every pause.
 */
package org.melvorix.slots.account.transactionhistory.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_transaction_history.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.slots.account.transactionhistory.BradaRaPresenter
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import org.melvorix.slots.account.transactionhistory.BradaRaView as TransactionHistoryView
import org.melvorix.slots.account.transactionhistory.ui.HistoryAdapter as TransactionHistoryAdapter
import org.melvorix.slots.account.transactionhistory.ui.HistoryBonusesAdapter as BonusHistoryAdapter

class TransactionHistoryFragment : BaseMoxyFragment(), TransactionHistoryView {

    /**
     * Set by injectTransactionHistory in providePresenter, so it is empty until Moxy asks for the
     * presenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<BradaRaPresenter>

    @InjectPresenter
    lateinit var presenter: BradaRaPresenter

    /**
     * Both adapters are created on first use in initViews and are kept for the fragment's
     * lifetime.
     */
    private val bonusAdapter: BonusHistoryAdapter by lazy { BonusHistoryAdapter() }
    private val transactionAdapter: TransactionHistoryAdapter by lazy { TransactionHistoryAdapter() }

    override fun initViews() {
        super.initViews()
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view_bonuses.layoutManager = LinearLayoutManager(context)

        // Requests the next page once the list is scrolled close to its end
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast holds because initViews gives recycler_view a LinearLayoutManager
                // before adding this listener.
                val manager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                // Loading starts 11 items before the end: with 40 items, a last visible position of 28 gives
                // 39, which meets the limit of 39. Without an adapter the limit is -1.
                val lastVisibleItem = manager.findLastVisibleItemPosition() + 11
                // This check runs on every scroll callback, so loadNextPage is called each time it
                // holds.
                if (lastVisibleItem >= (recyclerView.adapter?.itemCount ?: 0) - 1) {
                    presenter.loadNextPage()
                }
            }
        })

        // Both adapters are attached here, so items that arrive later only need setItems.
        recycler_view.adapter = transactionAdapter
        recycler_view_bonuses.adapter = bonusAdapter

        // The button asks for the same next page as scrolling does.
        download_all_history_btn.setOnClickListener { presenter.loadNextPage() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_history

    override fun getTitleRes(): Int {
        return R.string.transactions_history
    }

    /**
     * An empty list shows the empty block instead of the bonus list. The transaction list is
     * always hidden here, so the last update decides which list is shown.
     */
    override fun updateBonusesHistory(list: List<BonusResponse>) {
        empty_history_block.setVisibleOrGone(list.isEmpty())
        recycler_view_bonuses.setVisibleOrGone(list.isNotEmpty())

        recycler_view.setVisibleOrGone(false)

        bonusAdapter.setItems(list)
    }

    /**
     * This is the mirror of updateBonusesHistory: transactions are shown, the bonus list is
     * hidden, and an empty list shows the empty block.
     */
    override fun updateItemsTransactions(list: List<BradaRaResponse.Value>) {
        empty_history_block.setVisibleOrGone(list.isEmpty())
        recycler_view.setVisibleOrGone(list.isNotEmpty())

        recycler_view_bonuses.setVisibleOrGone(false)

        transactionAdapter.setItems(list)
    }

    /**
     * Injection happens inside this method so that presenterLazy is set just before get() reads
     * it.
     */
    @ProvidePresenter
    fun providePresenter(): BradaRaPresenter {
        ForegroundComponentHelper.getComponent().injectTransactionHistory(this)
        return presenterLazy.get()
    }

    /**
     * Progress only hides the download button while loading and shows it again afterwards.
     */
    override fun showProgress(show: Boolean) {
        download_all_history_btn.setVisibleOrGone(!show)
    }

    override fun showButton(show: Boolean) {
        download_all_history_btn.setVisibleOrGone(show)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_history_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only open_filter is handled here. It opens the presenter's info screen, and every other
        // item goes to the base class.
        if (item.itemId == R.id.open_filter) {
            presenter.showInfoScreen()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        presenter.reset()
    }
}
