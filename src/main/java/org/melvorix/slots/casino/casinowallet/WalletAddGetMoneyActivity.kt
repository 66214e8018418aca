/*
 * Reacts to the phone state from the presenter by opening the wallet money dialog or by showing an
 * alert and closing. The Moxy binder calls createPresenter, which builds the casino Dagger
 * component, injects this activity and returns the lazily provided presenter. That presenter then
 * loads the profile and calls showPhoneState. The balance and product ids come from BundleLong
 * delegates under the keys balance_id and product_id.
 */
package org.melvorix.slots.casino.casinowallet

import com.melvorix.onexuser.data.models.user.UserPhoneState as PhoneState
import org.melvorix.slots.casino.base.model.CategoryCasinoGames as CasinoType
import android.os.Bundle
import android.os.Handler
import dagger.Lazy
import app.args.delegate.ActivityLongExtra as BundleLong
import org.melvorix.slots.di.casino.CasinoTypeModule as CasinoModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import app.errors2.StatusCodeError as UiResourceException
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyView
import welmetec.WelmeTecViewProvider as WelmeTecProvider
import welmetec.WelmeTecView

class WalletAddGetMoneyActivity : IntellijActivity(), WalletAddGetMoneyView {

    @Inject
    lateinit var presenterLazy: Lazy<WalletAddGetMoneyPresenter>

    @InjectPresenter
    lateinit var presenter: WalletAddGetMoneyPresenter

    private val balanceId by BundleLong("balance_id")
    private val productId by BundleLong("product_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun closeActivity() = finish()

    override fun showPhoneState(phoneState: PhoneState) {
        // If either id equals -1, the state is ignored and the screen stays open.
        if (balanceId != -1L && productId != -1L) {
            // The presenter sends UNKNOWN when the profile has a phone and a phone-based
            // activation type. The dialog's callback finishes the activity.
            if (phoneState == PhoneState.UNKNOWN) {
                val dialog = WalletMoneyChooseDialog
                dialog.show(supportFragmentManager, balanceId, productId) { finish() }
            } else {
                showError(UiResourceException(org.melvorix.games.R.string.activate_number_alert_title))
                // For any other state, the alert is shown and the screen closes after 2000 ms.
                Handler().postDelayed({ this.closeActivity() }, 2000)
            }
        }
    }

    override fun getWelmeTec(): WelmeTecView =
        (application as WelmeTecProvider).getWelmeTecView()

    @ProvidePresenter
    fun createPresenter(): WalletAddGetMoneyPresenter {
        // Injection must come before presenterLazy.get(), because injectWalletAddGetMoneyActivity
        // fills that lateinit field. The casino type is fixed to SLOTS_AND_LIVECASINO.
        DaggerCasinoComponent.builder().setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoModule(CasinoType.SLOTS_AND_LIVECASINO))
            .build().injectWalletAddGetMoneyActivity(this)
        return presenterLazy.get()
    }
}
