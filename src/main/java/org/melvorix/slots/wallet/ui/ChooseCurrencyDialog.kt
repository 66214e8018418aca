/*
 * Shows a full-screen picker for one currency from a list handed to show, and passes the confirmed
 * choice back through a callback. show copies the list and stores the callback before the dialog
 * is displayed, so initViews can use them. initViews closes the dialog at once if the list is
 * empty; otherwise it fills the adapter and wires the confirm button and the search field. Search
 * text goes to the presenter, which sends results back through updateAdapterAfterSearch. Tapping a
 * row only remembers the row; the callback runs once the confirm button is pressed.
 */
package org.melvorix.slots.wallet.ui

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import currency.model.Currency as CurrencyInfo
import app.wallet.adapters.CurrencyAdapter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_choose_currency.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.base.dialog.BaseFullScreenDialog
import org.melvorix.slots.base.dialog.DialogButtonType
import decoration.GridSpacingDecoration as SpaceItemDecoration
import org.melvorix.slots.common.view.MaterialSearchView
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter
import org.melvorix.slots.wallet.views.ChooseCurrencyView

class ChooseCurrencyDialog : BaseFullScreenDialog(), ChooseCurrencyView {

    @Inject
    lateinit var presenterLazy: Lazy<ChooseCurrencyPresenter>

    @InjectPresenter
    lateinit var presenter: ChooseCurrencyPresenter

    /**
     * Only show fills this list, so an instance displayed without show finds it empty and
     * dismisses itself in initViews.
     */
    private val currencies = mutableListOf<CurrencyInfo>()
    private var onCurrencySelected: (CurrencyInfo) -> Unit = { }

    private var selectedCurrency: CurrencyInfo? = null

    private val adapter: CurrencyAdapter by lazy {
        // A row tap only records the choice, and a later tap replaces it; nothing leaves the
        // dialog until confirm.
        CurrencyAdapter { selectedCurrency = it }
    }

    override fun getLayoutId() = R.layout.dialog_choose_currency

    override fun getTitleRes() = R.string.select_currency_dialog_title

    override fun getNavigationIconRes() = DialogButtonType.BACK.value

    @ProvidePresenter
    fun providePresenter(): ChooseCurrencyPresenter {
        // Injection has to come first, because reading presenterLazy before it throws
        // UninitializedPropertyAccessException.
        ForegroundComponentHelper.getComponent().injectChooseCurrency(this)
        return presenterLazy.get()
    }

    override fun updateAdapterAfterSearch(items: List<CurrencyInfo>) {
        adapter.setItems(items)
    }

    override fun initViews() {
        super.initViews()

        alert_dialog_right_button.text = getString(R.string.select_label)

        // With no currencies there is nothing to pick; the state-loss variant also works after
        // state has been saved.
        if (currencies.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            select_currency_recycler_view.addItemDecoration(
                SpaceItemDecoration(
                    R.dimen.padding_16,
                    R.dimen.padding_zero
                )
            )

            // The adapter is attached only once, and later calls just swap its items.
            if (select_currency_recycler_view.adapter == null)
                select_currency_recycler_view.adapter = adapter

            adapter.setItems(currencies)

            alert_dialog_right_button.setOnClickListener { onConfirmClick(it) }
            toolbar.inflateMenu(R.menu.menu_search)
            (toolbar.menu.findItem(R.id.action_search).actionView as MaterialSearchView)
                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean = false

                    override fun onQueryTextChange(newText: String): Boolean {
                        when {
                            // A query that starts with a space has every space removed, so " us d"
                            // is filtered as "usd".
                            newText.isNotEmpty() && newText[0] == ' ' -> {
                                val result = newText.replace(" ", "")
                                presenter.filterCurrencies(currencies, result)
                            }
                            // Clearing the field while a search is active asks the presenter to
                            // end that search.
                            newText.isEmpty() && presenter.getIsSearching() -> {
                                presenter.resetSearch()
                            }
                            else -> {
                                // Any other text, including an empty field while no search is
                                // active, is filtered as typed.
                                presenter.filterCurrencies(currencies, newText)
                            }
                        }

                        // Returning true marks every text change as handled.
                        return true
                    }
                })
        }
    }

    private fun onConfirmClick(view: View) {
        // If no row was tapped, the click does nothing and the dialog stays open.
        selectedCurrency?.let {
            onCurrencySelected(it)
            dismiss()
        }
    }

    override fun refresh() {
        // Refresh puts the full list passed to show back in place of any filtered results.
        adapter.setItems(currencies)
    }

    companion object {
        fun show(
            manager: FragmentManager,
            currencies: List<CurrencyInfo>,
            callback: (CurrencyInfo) -> Unit
        ) {
            ChooseCurrencyDialog().apply {
                this.currencies.clear()
                this.currencies.addAll(currencies)
                this.onCurrencySelected = callback
            }.show(manager, ChooseCurrencyDialog::class.java.simpleName)
        }
    }
}
