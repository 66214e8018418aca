/*
 * Full-screen dialog that lets the user pick one currency from a list supplied by show, with a
 * toolbar search. The list and the result callback are set on the instance before it is shown, and
 * onViewReady wires up the RecyclerView, submit button and search field. Typed text goes to
 * ChooseCurrencyPresenter, which sends filtered results back through updateAdapterAfterSearch,
 * while refresh restores the full list. Tapping an item only records it; submit passes it to the
 * callback and closes the dialog.
 */
package org.melvorix.slots.feature.wallet.presentation.dialogs

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.wallet.adapters.CurrencyAdapter
import com.google.android.material.button.MaterialButton
import dagger.Lazy
import decoration.GridSpacingDecoration
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.wallet.views.ChooseCurrencyView
import org.melvorix.games.R
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.base.presentation.dialog.BaseFullScreenDialog
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.feature.ui.view.MaterialSearchView
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter
import currency.model.Currency

class ChooseCurrencyDialog : BaseFullScreenDialog(), ChooseCurrencyView {

    @Inject
    lateinit var presenterLazy: Lazy<ChooseCurrencyPresenter>

    @InjectPresenter
    lateinit var presenter: ChooseCurrencyPresenter

    /**
     * Filled only by show and held in memory rather than in arguments, so a dialog recreated
     * without show starts empty and dismisses itself in onViewReady.
     */
    private val currencies = mutableListOf<Currency>()

    /**
     * Does nothing until show replaces it.
     */
    private var callback: (currency: Currency) -> Unit = { }

    private var selectedCurrency: Currency? = null

    /**
     * Selecting an item just stores it; nothing is returned until submit.
     */
    private val adapter by lazy {
        CurrencyAdapter(
            onItemSelected = { selectedCurrency = it },
        )
    }

    private fun onSubmitClicked(view: View) {
        // With nothing selected, submit does nothing and the dialog stays open.
        selectedCurrency?.let {
            callback.invoke(it)
            dismiss()
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        requireView().findViewById<MaterialButton>(ViewIds.alert_dialog_right_button)
            .setText(getString(R.string.select_label))

        // Returns before any list, button or search listener is set up.
        if (currencies.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        requireView().findViewById<RecyclerView>(ViewIds.select_currency_recycler_view).apply {
            addItemDecoration(GridSpacingDecoration(R.dimen.padding_16, R.dimen.padding_zero))
            // This adapter is the RecyclerView's own property, so the dialog's adapter is attached
            // only once and then refilled.
            if (adapter == null) adapter = this@ChooseCurrencyDialog.adapter
            this@ChooseCurrencyDialog.adapter.setItems(currencies)
        }
        requireView().findViewById<MaterialButton>(ViewIds.alert_dialog_right_button)
            .setOnClickListener(::onSubmitClicked)
        requireView().findViewById<Toolbar>(ViewIds.toolbar).apply {
            inflateMenu(R.menu.menu_search)

            (menu.findItem(R.id.action_search).actionView as MaterialSearchView).setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // A leading space removes every space before filtering, so " usd" becomes
                    // "usd"; without a leading space, inner spaces are kept.
                    if(newText.isNotEmpty() && newText[0] == ' '){
                        presenter.filterCurrencies(currencies,newText.replace(" ", ""))
                    } else if (newText.isEmpty() && presenter.getIsSearching()){
                        presenter.resetSearch()
                    } else {
                        presenter.filterCurrencies(currencies,newText)
                    }
                    // Returning true marks the change as handled.
                    return true }

            })
        }
    }

    override fun refresh() {
        adapter.setItems(currencies)
    }

    override fun updateAdapterAfterSearch(currencies: List<Currency>) {
        adapter.setItems(currencies)
    }

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    override fun getLayoutId() = R.layout.dialog_choose_currency

    override fun getTitleRes(): Int = R.string.select_currency_dialog_title

    override fun getNavigationIconRes(): Int {
        return DialogIcon.BACK.iconId
    }

    @ProvidePresenter
    fun providePresenter(): ChooseCurrencyPresenter {
        SlotsComponentHolder.getComponent().injectChooseCurrencyDialog(this)
        return presenterLazy.get()
    }

    companion object {


        fun show(manager: FragmentManager, currencies: List<Currency>, callback: (currency: Currency) -> Unit) {
            val dialog = ChooseCurrencyDialog()
            dialog.currencies.clear()
            dialog.currencies.addAll(currencies)
            dialog.callback = callback
            // The class simple name is the fragment tag.
            dialog.show(manager, ChooseCurrencyDialog::class.java.simpleName)
        }
    }
}
