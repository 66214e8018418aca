/*
 * Hosts the wallet money flow for one balance and product, both given as extras. Moxy obtains the
 * presenter through providePresenter, which first builds the casino Dagger component and injects
 * this activity. The presenter then reports the user's phone state through showPhoneState. With
 * both ids present, an UNKNOWN state opens the choose dialog, and closing it finishes the
 * activity. Any other state shows an alert and finishes the activity two seconds later.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation

import android.os.Bundle
import android.os.Handler
import casino.games.GameCategory
import app.args.delegate.ActivityLongExtra
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import app.errors2.StatusCodeError
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecViewProvider
import welmetec.WelmeTecView
import com.melvorix.onexuser.data.models.user.UserPhoneState
import javax.inject.Inject

class WalletAddGetMoneyActivity : IntellijActivity(), WalletAddGetMoneyView {

    /**
     * Moxy fills this field with the instance returned by providePresenter.
     */
    @Suppress("DEPRECATION")
    @InjectPresenter
    lateinit var presenter: WalletAddGetMoneyPresenter

    /**
     * Only injectWalletAddGetMoney in providePresenter fills this field, and Lazy defers building
     * the presenter until get() is called.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<WalletAddGetMoneyPresenter>

    /**
     * Both ids are read from extras under the companion keys, and showPhoneState does nothing
     * while either of them is -1.
     */
    private val balanceIdDelegate = ActivityLongExtra(MONEY_BALANCE_ID_KEY)
    private val balanceId by balanceIdDelegate
    private val productIdDelegate = ActivityLongExtra(MONEY_PRODUCT_ID_KEY)
    private val productId by productIdDelegate

    @Suppress("DEPRECATION", "unused")
    @ProvidePresenter
    fun providePresenter(): WalletAddGetMoneyPresenter {
        // Injection has to run before presenterLazy.get(), because reading the lateinit field
        // earlier would throw.
        CasinoComponentFactory.builder()
            .setAppComponent(
                ApplicationLoader.instance.appComponent
            )
            .setCasinoModule(
                SearchParams(
                    GameCategory.SLOTS_AND_LIVECASINO
                )
            )
            .build().injectWalletAddGetMoney(this)

        return presenterLazy.get()
    }

    override fun getWelmeTec(): WelmeTecView {
        // This cast fails with ClassCastException if the Application does not implement
        // WelmeTecViewProvider.
        return (application as WelmeTecViewProvider).getWelmeTecView()
    }

    override fun showPhoneState(phoneState: UserPhoneState) {
        // For example, balanceId 5 with productId -1 skips both branches, so the screen stays open
        // with nothing shown.
        if (balanceId != -1L && productId != -1L) {
            if (phoneState == UserPhoneState.UNKNOWN) {
                // The finish callback is passed on to the money dialog if the user picks an
                // option, so the activity closes whichever dialog ends the flow.
                WalletMoneyChooseDialog.show(
                    supportFragmentManager,
                    balanceId, productId
                ) { finish() }
            } else {
                // Every phone state except UNKNOWN gets this alert instead of the dialog.
                showError(
                    StatusCodeError(R.string.activate_number_alert_title)
                )
                // leave the screen once the alert has been shown
                Handler().postDelayed({ finish() }, 2000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * These are the extra names the two delegates read the ids from.
     */
    companion object {
        private const val MONEY_BALANCE_ID_KEY = "balance_id"
        private const val MONEY_PRODUCT_ID_KEY = "product_id"
    }
}
