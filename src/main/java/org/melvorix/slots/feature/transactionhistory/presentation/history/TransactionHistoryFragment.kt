/*
 * Shows the transaction history screen, where the presenter fills one of two RecyclerViews.
 * showTypes fills the BradaRa list and showBonuses fills the bonus list. Each hides the other list
 * and shows empty_history_block when its list is empty. Injection in onPreCreate must come before
 * Moxy calls providePresenter. onScreenReady wires up the adapters, a paging scroll listener and
 * the load button.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.history

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history2.BradaRaItem
import app.bradara.BonusesView
import base.BaseToolbarFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_transaction_history_slots.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse
import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader

class TransactionHistoryFragment : BaseToolbarFragment(), BonusesView {
    override val layoutResId: Int get() = R.layout.fragment_transaction_history_slots

    @Inject
    lateinit var bradaRaPresenterFactory: DiComponent.BradaRaPresenterInjector
    @InjectPresenter
    lateinit var presenter: BradaRaPresenter
    override val actionBarTitleRes: Int get() = R.string.transactions_history

    /**
     * Created on first use and then reused, so setItems in the show methods reaches the same
     * instance that onScreenReady attached to the view.
     */
    private val bonusAdapter by lazy {
        BonusHistoryAdapter()
    }

    private val outPayAdapter by lazy {
        BradaRaAdapter()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // If toolbar returns null, the menu and the click listener are both skipped.
        toolbar?.inflateMenu(R.menu.menu_history_filter)
        toolbar?.setOnMenuItemClickListener(::onFilterMenuItemClick)
    }

    override fun showBonuses(list: List<BonusResponse>) {
        empty_history_block.isVisible = list.isEmpty()
        recycler_view_bonuses.isVisible = list.isNotEmpty()
        // Only one list is visible at a time, and empty_history_block stands in when the given
        // list is empty.
        recycler_view.isVisible = false
        bonusAdapter.setItems(list)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view_bonuses.layoutManager = LinearLayoutManager(context)
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 30 items the threshold is 30 - 1 - 11 = 18, so each scroll event at a last
                // visible position of 18 or more calls loadHistory. With no items the threshold is
                // -12, which any position passes.
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // request the next page when the list end is close
                if (lastVisible >= (recyclerView.adapter?.itemCount ?: 0) - 1 - 11) {
                    presenter.loadHistory()
                }
            }
        })
        recycler_view.adapter = outPayAdapter
        recycler_view_bonuses.adapter = bonusAdapter
        download_all_history_btn.setOnClickListener {
            presenter.loadHistory()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    @ProvidePresenter
    fun providePresenter(): BradaRaPresenter {
        return bradaRaPresenterFactory.createPresenter(findRouter())
    }

    override fun onPreCreate() {
        // Sets bradaRaPresenterFactory. providePresenter reads it, so injection must run
        // first or the lateinit access throws.
        DaggerAppComponent.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectTransactionHistoryFragment(this)
    }

    override fun showTypes(list: List<BradaRaItem>) {
        empty_history_block.isVisible = list.isEmpty()
        recycler_view.isVisible = list.isNotEmpty()
        recycler_view_bonuses.isVisible = false
        outPayAdapter.setItems(list)
    }

    override val toolbar: Toolbar? get() {
        return toolbar_transaction_history
    }

    override fun showProgress(show: Boolean) {
        // The load-all button is hidden while progress shows and reappears when show is false.
        download_all_history_btn.isVisible = show.not()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPaused()
    }

    private fun onFilterMenuItemClick(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.open_filter -> presenter.openFilter()
        }
        // Returns true for every item, so clicks on ids other than open_filter are also reported
        // as handled.
        return true
    }
}
