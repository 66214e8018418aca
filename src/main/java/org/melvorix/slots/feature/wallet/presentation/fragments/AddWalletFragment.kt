/*
 * Runs the screen that creates a wallet. The currency list comes in as a fragment argument and
 * goes into a Dagger component, which injects the presenter factory that providePresenter later
 * uses. That factory is lateinit, so onPreCreate has to run before Moxy asks for the presenter. A
 * tap on the currency field asks the presenter for currencies; the presenter calls back
 * openCurrencyDialog, and the picked currency goes back to the presenter and into the field. Views
 * are read through a cache that is emptied in onDestroyView.
 */
package org.melvorix.slots.feature.wallet.presentation.fragments

import app.factory.addwallet.AddWalletInjector
import app.factory.addwallet.CurrencyList
import app.factory.addwallet.DaggerAddWalletComponent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import app.args.delegate.FragmentListArgument
import base.BaseToolbarFragment
import com.google.android.material.button.MaterialButton
import currency.model.Currency
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.wallet.presentation.dialogs.ChooseCurrencyDialog
import org.melvorix.slots.wallet.presenters.AddWalletPresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.wallet.views.AddWalletView
import org.melvorix.onexdatabase.entity.Currency as DbCurrency
import org.melvorix.slots.common.toApiEntities

class AddWalletFragment() : BaseToolbarFragment(), AddWalletView {
    /**
     * Maps a view id to the View found for it; it holds references into the current view
     * hierarchy, so it must be emptied when that hierarchy is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @InjectPresenter
    lateinit var presenter: AddWalletPresenter

    @Inject
    lateinit var addWalletPresenterFactory: AddWalletInjector.AddWalletFactory

    /**
     * Kept through FragmentListArgument under CURRENCY_ARGS_NAME rather than in a plain field.
     */
    private var currencies: List<Currency> by FragmentListArgument<Currency>(CURRENCY_ARGS_NAME)

    companion object {
        private const val CURRENCY_ARGS_NAME = "CURRENCY"
    }

    /**
     * Stores the list through the argument delegate; the empty primary constructor is the one
     * Android uses when it re-creates a fragment.
     */
    constructor(currencies: List<Currency>) : this() {
        this.currencies = currencies
    }

    private fun onCurrencyFieldClick(v: View) {
        presenter.showCurrencies()
    }

    private fun onAddWalletButtonClick(v: View) {
        // An empty field is replaced by R.string.empty_currence_field. For example, "" sends that
        // string and "Main" sends "Main"; a name of only spaces is not empty and is sent as typed.
        val walletName = findViewCached(ViewIds.wallet_name) as AppCompatEditText
        presenter.addWallet(
            if (walletName.text.toString().isEmpty()) getString(R.string.empty_currence_field)
            else walletName.text.toString()
        )
    }

    /**
     * The layout must contain both ids, because a missing view returns null and the non-null cast
     * then throws.
     */
    override fun onScreenReady() {
        super.onScreenReady()

        (findViewCached(ViewIds.wallet_currency) as AppCompatEditText)
            .setOnClickListener(::onCurrencyFieldClick)
        (findViewCached(ViewIds.add_wallet_button) as MaterialButton)
            .setOnClickListener(::onAddWalletButtonClick)
    }

    /**
     * Reads currencies to build the CurrencyList module, so the argument must already be set when
     * this runs; inject fills addWalletPresenterFactory.
     */
    override fun onPreCreate() {
        DaggerAddWalletComponent
            .builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setModule(CurrencyList(currencies))
            .build()
            .inject(this)
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    /**
     * Returns null while no view exists, because findViewCached finds nothing then.
     */
    override val toolbar: Toolbar? get() = findViewCached(ViewIds.toolbar_add_wallet) as Toolbar?

    // Looks a view up in the fragment's root once and keeps it until the cache is cleared.
    fun findViewCached(id: Int): View? {
        // A hit returns at once; a miss searches the root view.
        viewCache[id]?.let { return it }
        // A missing view or id returns null without caching, so a later call searches again.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * The dialog gets converted API entities, so the pick is matched back to the database entity
     * by id; first throws if no id matches.
     */
    override fun openCurrencyDialog(currencies: List<DbCurrency>) {
        ChooseCurrencyDialog.show(parentFragmentManager, currencies.toApiEntities()) {
            presenter.setSelectedCurrency(currencies.first { currency -> currency.id == it.id })
            (findViewCached(ViewIds.wallet_currency) as AppCompatEditText)
                .setText(SpannableStringBuilder(it.name))
        }
    }

    /**
     * Hands progress display to the base fragment.
     */
    override fun showProgress(show: Boolean) = setProgressVisible(show)

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Called by the generated binder; it needs the injected factory and the router from
     * findRouter.
     */
    @ProvidePresenter
    fun providePresenter(): AddWalletPresenter {
        return addWalletPresenterFactory.createPresenter(findRouter())
    }

    override val isBottomNavVisible: Boolean get() = false

    /**
     * The cache is cleared after the base teardown, so views from the old hierarchy are dropped
     * before the next onScreenReady fills it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override val layoutResId: Int get() = R.layout.fragment_add_wallet

    override val actionBarTitleRes: Int get() = R.string.add_wallet_title

    /**
     * Writes to the same field that a dialog pick fills.
     */
    override fun setCurrentCurrencyName(name: String) {
        (findViewCached(ViewIds.wallet_currency) as AppCompatEditText)
            .setText(SpannableStringBuilder(name))
    }
}
