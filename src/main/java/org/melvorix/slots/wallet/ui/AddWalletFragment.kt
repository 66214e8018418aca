/*
 * Screen for adding a wallet. The user picks a currency from a dialog and types a name, and the
 * fragment forwards both to AddWalletPresenter. The currency list arrives as a fragment argument.
 * That list is handed to the Dagger module when Moxy calls providePresenter, so the argument has
 * to be set before the presenter is created.
 */
package org.melvorix.slots.wallet.ui

import android.text.SpannableStringBuilder
import android.view.View
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import currencyinfo.CurrencyInfo
import delegates.ArgumentDelegate
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_wallet.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.wallet.presenters.AddWalletPresenter
import walletdi.AddWalletComponent
import walletdi.AddWalletModule
import walletviews.AddWalletView

class AddWalletFragment : BaseMoxyFragment, AddWalletView {

    @InjectPresenter lateinit var presenter: AddWalletPresenter
    @Inject lateinit var presenterLazy: dagger.Lazy<AddWalletPresenter>

    /**
     * The list is read and written through ArgumentDelegate under the CURRENCY key.
     */
    private var currencies by ArgumentDelegate<List<CurrencyInfo>>(CURRENCY)

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    constructor() : super()

    constructor(currencies: List<CurrencyInfo>) : this() {
        this.currencies = currencies
    }

    override fun initViews() {
        super.initViews()

        wallet_currency
            .setOnClickListener(this::onCurrencyClick)

        add_wallet_button
            .setOnClickListener(this::onAddWalletClick)
    }

    private fun onCurrencyClick(v: View) {
        presenter.showCurrencies()
    }

    private fun onAddWalletClick(v: View) {
        // An empty name field is replaced by the empty_currence_field string before it is sent.
        val name = wallet_name
            .text
            .toString()
            .ifEmpty { getString(R.string.empty_currence_field) }

        presenter.addWallet2(name)
    }

    override fun showCurrencies(currencies: List<CurrencyInfo>) {
        // The chosen currency goes to the presenter and is written into the currency field at
        // once.
        ChooseCurrencyDialog.show(parentFragmentManager, currencies) {
            presenter.setSelectedCurrency(it)
            wallet_currency.setText(SpannableStringBuilder(it.name))
        }
    }

    override fun setCurrencyName(name: String) {
        wallet_currency.setText(SpannableStringBuilder(name))
    }

    @ProvidePresenter
    fun providePresenter(): AddWalletPresenter {
        AddWalletComponent
            .builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .module(AddWalletModule(currencies))
            .build()
            .inject(this)

        return presenterLazy.get()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_add_wallet

    override fun getTitleRes(): Int =
        R.string.add_wallet_title

    companion object {
        private const val CURRENCY = "CURRENCY"
    }
}
