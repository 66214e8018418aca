/*
 * Activity that loads the deposit or withdrawal payment page with extra headers and passes page
 * events to PaymentPresenter. Moxy obtains the presenter through createPresenter, which builds the
 * Dagger component first so that the injected lazy provider exists. onContentReady starts the
 * payment from the BUNDLE_DEPOSIT extra, a server error triggers a token refresh and reload, and
 * URL changes under the /onpay/ result paths show a notification.
 */
package org.melvorix.slots.payment.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import welmetec.WelmeTecView as WelmeTec
import welmetec.WelmeTecViewProvider as WelmeTecProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.payment.presenters.PaymentPresenter
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.slots.util.ImageFileManager
import org.melvorix.ui_common.utils.NotificationUtils
import org.melvorix.slots.payment.di.DaggerPaymentComponent as PaymentComponent
import org.melvorix.slots.payment.views.PaymentView

class PaymentActivity : WebPageMoxyActivity(), PaymentView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PaymentPresenter>

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    @ProvidePresenter
    fun createPresenter(): PaymentPresenter {
        // Injection has to finish here, because presenterLazy is read right after and is unset
        // until inject runs.
        PaymentComponent
            .builder()
            .setModule(ApplicationLoader.instance.appComponent.appModule())
            .build()
            .inject(this)

        return presenterLazy.get()
    }

    override fun getWelmeTec(): WelmeTec =
        (application as WelmeTecProvider).getWelmeTecView()

    override fun onPaymentResult() = presenter.trackDepositAction()

    /**
     * The checks run in order, so each URL shows at most one notification, and a URL that matches
     * none of them shows nothing.
     */
    override fun onUrlChanged(url: String) {
        if (url.contains("/onpay/success")) {
            NotificationUtils.showNotification(this, R.string.notification_payment_success)
        } else if (url.contains("/onpay/fail")) {
            NotificationUtils.showNotification(this, R.string.notification_payment_failed)
        } else if (url.contains("/onpay/pending")) {
            NotificationUtils.showNotification(this, R.string.notification_about_payment_transaction)
        }
    }

    override fun onContentReady() {
        super.onContentReady()

        // Passing an amount of 0 makes the presenter send the balance id in its place.
        presenter.startPayment(
            isDeposit = intent.getBooleanExtra("BUNDLE_DEPOSIT", false),
            amount = 0
        )
    }

    /**
     * The rebuilt URL comes back through refreshAndLoad, which loads it with loadUrlWithHeaders
     * rather than loadUrl.
     */
    override fun onServerError() {
        presenter.refreshTokenAndLoad()
    }

    override fun onPayInUrlLoaded(url: String, extraHeaders: Map<String, String>) {
        loadUrl(url, extraHeaders)
    }

    override fun refreshAndLoad(url: String, extraHeaders: Map<String, String>) {
        loadUrlWithHeaders(url, extraHeaders)
    }

    override fun showUserValidationError() {
        Toast.makeText(this, "USER VALIDATION ERROR", Toast.LENGTH_LONG).show()
    }

    override fun getTitleResId(): Int {
        return if (intent.getBooleanExtra("BUNDLE_DEPOSIT", true)) R.string.payment_replenish
        else R.string.payment_withdraw
    }

    override fun setupToolbar(toolbar: MaterialToolbar) {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar's built-in title is hidden and the text goes into the custom title view
        // instead, which is skipped if the layout has no such view.
        findViewById<TextView>(ViewIds.toolbar_title)?.text = getString(getTitleResId())
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /** The page's file chooser takes pictures through the app's image files (as MainRulesActivity). */
    override fun createLifecycleObserver(): PhotoResultLifecycleObserver =
        PhotoResultLifecycleObserver(activityResultRegistry, ImageFileManager)

    override fun showProgress(show: Boolean) {
        setAppProgressVisible(show)
    }

    companion object {
        private val TAG: String = PaymentActivity::class.java.simpleName

        /**
         * FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context, such as the
         * application context.
         */
        fun createIntent(context: Context, deposit: Boolean): Intent =
            Intent(context, PaymentActivity::class.java)
                .putExtra("BUNDLE_DEPOSIT", deposit)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        fun start(context: Context, deposit: Boolean) {
            context.startActivity(createIntent(context, deposit))
        }
    }
}
