package org.melvorix.slots.payment.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import welmetec.WelmeTec
import welmetec.WelmeTecProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.payment.presenters.PaymentPresenter
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import org.melvorix.ui_common.utils.NotificationUtils
import paymentdi.PaymentComponent
import paymentview.PaymentView

class PaymentActivity : WebPageMoxyActivity(), PaymentView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PaymentPresenter>

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    @ProvidePresenter
    fun createPresenter(): PaymentPresenter {
        // Injection must run here, before presenterLazy is read, because this is the point where
        // moxy asks for the presenter.
        PaymentComponent
            .builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .inject(this)

        return presenterLazy.get()
    }

    override fun welmeTec(): WelmeTec =
        (application as WelmeTecProvider).provideWelmeTec()

    override fun onPageLoaded() = presenter.trackDepositAction()

    override fun onUrlChanged(url: String) {
        // URLs are matched by substring in this order, so at most one notification is shown per
        // URL change.
        if (url.contains("/onpay/success")) {
            NotificationUtils.showNotification(this, R.string.notification_payment_success)
        } else if (url.contains("/onpay/fail")) {
            NotificationUtils.showNotification(this, R.string.notification_payment_failed)
        } else if (url.contains("/onpay/pending")) {
            NotificationUtils.showNotification(this, R.string.notification_about_payment_transaction)
        }
    }

    override fun initViews() {
        super.initViews()

        // An amount of 0 makes the presenter use the whole loaded balance.
        presenter.startPayment(
            isDeposit = intent.getBooleanExtra("BUNDLE_DEPOSIT", false),
            amount = 0
        )
    }

    override fun onReload() {
        // Reload fetches a new token and rebuilds the URL rather than repeating the current
        // request.
        presenter.refreshTokenAndLoad()
    }

    override fun openPaymentPage(url: String, extraHeaders: Map<String, String>) {
        showPage(url, extraHeaders)
    }

    override fun reloadPaymentPage(url: String, extraHeaders: Map<String, String>) {
        reloadPage(url, extraHeaders)
    }

    override fun showUserValidationError() {
        Toast.makeText(this, "USER VALIDATION ERROR", Toast.LENGTH_LONG).show()
    }

    override fun titleResId(): Int {
        // The title is replenish unless the extra is present and false.
        return if (intent.getBooleanExtra("BUNDLE_DEPOSIT", true)) R.string.payment_replenish
        else R.string.payment_withdraw
    }

    override fun setupToolbar(toolbar: MaterialToolbar) {
        supportActionBar?.m()
        findViewById<TextView>(ViewIds.toolbar_title)?.text = getString(titleResId())
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        private val TAG: String = PaymentActivity::class.java.simpleName

        /**
         * NEW_TASK lets start be called with a context that is not an Activity.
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
